/*
 * Checks MathEvaluator on square and cube roots, inverse sine, cosine and tangent that answer in
 * degrees, base-ten log and operator precedence, each within 1e-9.
 */
package app.calculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathEvaluatorTest {

    @Test
    public void ownAndDefaultFunctions() {
        MathEvaluator evaluator = new MathEvaluator();
        assertEquals(4.0, evaluator.evaluate("sqrt(16)"), 1e-9);
        assertEquals(3.0, evaluator.evaluate("cbrt(27)"), 1e-9);
        assertEquals(90.0, evaluator.evaluate("asind(1)"), 1e-9);
        assertEquals(60.0, evaluator.evaluate("acosd(0.5)"), 1e-9);
        assertEquals(45.0, evaluator.evaluate("atand(1)"), 1e-9);
        assertEquals(2.0, evaluator.evaluate("log(100)"), 1e-9);
        // 1+2*3 gives 7 rather than 9, so multiplication binds tighter than addition.
        assertEquals(7.0, evaluator.evaluate("1+2*3"), 1e-9);
    }
}
