package app.calculator;

import c.b.a.a.c_2;
import c.b.a.a.e;
import c.b.a.a.f;
import c.b.a.a.h;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class MathEvaluator extends e {

    public static final f sqrtFunction = new f("sqrt", 1, 1);
    
    public static final f cbrtFunction =
        new f("cbrt", 1, 1);

    public static final f asinFunction =
        new f("asind", 1, 1);

    public static final f acosFunction =
            new f("acosd", 1, 1);

    public static final f atanFunction =
            new f("atand", 1, 1);


    public static final h functionTable;

  
    static {

        // The table starts from the base lists L, N and O plus c_2.c. The five custom functions
        // are then added to list c so the parser accepts their names.
        functionTable =
            new h();

        List command = Arrays.asList(L);
        functionTable.b.addAll(command);

        List operators = Arrays.asList(N);
        functionTable.c.addAll(operators);

        List tokens = Arrays.asList(O);
        functionTable.d.addAll(tokens);

        functionTable.g.add(c_2.c);
        functionTable.f.add(c_2.c);

        functionTable.c.add(sqrtFunction);
        functionTable.c.add(cbrtFunction);
        functionTable.c.add(asinFunction);
        functionTable.c.add(acosFunction);
        functionTable.c.add(atanFunction);
    }

    public MathEvaluator() {
        super(functionTable);
    }

    

    /**
     * Functions are matched by identity against the static instances, and each takes exactly one
     * Double argument. Inverse trig results are in degrees, for example asind(1) gives 90.
     * Anything unmatched is passed to the superclass g.
     */
    @Override
    public Object b(final f f, final Iterator i, final Object v) {

        if (f == sqrtFunction)
            return Math.sqrt((Double) i.next());
        if (f == cbrtFunction)
            return Math.cbrt((Double) i.next());
        if (f == asinFunction)
            return Math.toDegrees(Math.asin((Double) i.next()));
        if (f == acosFunction)
            return Math.toDegrees(Math.acos((Double) i.next()));
        if (f == atanFunction)
            return Math.toDegrees(Math.atan((Double) i.next()));
        else
            return super.g(f, i, v);
    }

}
