package app.calculator;

import com.fathzer.soft.javaluator.DoubleEvaluator;
import com.fathzer.soft.javaluator.Function;
import com.fathzer.soft.javaluator.Parameters;

import java.util.Iterator;

public class MathEvaluator extends DoubleEvaluator {

    public static final Function sqrtFunction = new Function("sqrt", 1, 1);
    
    public static final Function cbrtFunction =
        new Function("cbrt", 1, 1);

    public static final Function asinFunction =
        new Function("asind", 1, 1);

    public static final Function acosFunction =
            new Function("acosd", 1, 1);

    public static final Function atanFunction =
            new Function("atand", 1, 1);


    public static final Parameters functionTable;

  
    static {

        // The table starts from the default operators, functions, constants and parentheses. The
        // five custom functions are then added so the parser accepts their names.
        functionTable = getDefaultParameters();

        functionTable.add(sqrtFunction);
        functionTable.add(cbrtFunction);
        functionTable.add(asinFunction);
        functionTable.add(acosFunction);
        functionTable.add(atanFunction);
    }

    public MathEvaluator() {
        super(functionTable);
    }

    

    /**
     * Functions are matched by identity against the static instances, and each takes exactly one
     * Double argument. Inverse trig results are in degrees, for example asind(1) gives 90.
     * Anything unmatched is passed to the superclass evaluate.
     */
    @Override
    public Double evaluate(final Function function, final Iterator<Double> arguments, final Object evaluationContext) {

        if (function == sqrtFunction)
            return Math.sqrt(arguments.next());
        if (function == cbrtFunction)
            return Math.cbrt(arguments.next());
        if (function == asinFunction)
            return Math.toDegrees(Math.asin(arguments.next()));
        if (function == acosFunction)
            return Math.toDegrees(Math.acos(arguments.next()));
        if (function == atanFunction)
            return Math.toDegrees(Math.atan(arguments.next()));
        else
            return super.evaluate(function, arguments, evaluationContext);
    }

}
