/*
 * Checks f_x and f_xj. A class that functiongenerator writes and compiles from a formula is loaded
 * by name and evaluated. Numeric derivatives of sine and of a two-variable function are compared
 * with their exact values.
 */
import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class f_xTest {
	@Test
	public void generatedFunctionCompilesAndDifferentiates() throws Exception {
		// These files are written to the working folder; the finally block deletes them even when
		// an assertion fails.
		String[] written = {"fgenTest.java", "fgenTest.class", "print.txt", "error.txt"};
		try {
			new functiongenerator("fgenTest", "x*x*x-4.0").createfunction();
			// the working folder is on the test class path, as "." is on the program's
			f_x f = (f_x) Class.forName("fgenTest").getDeclaredConstructor().newInstance();
			// 2³ − 4 = 4, and the derivative is 3·2² = 12.
			assertEquals(4.0, f.func(2), 1e-12);
			assertEquals(12.0, f.dfunc(2), 1e-8);
		} finally {
			for (String w : written) new File(w).delete();
		}
	}

	@Test
	public void derivativesOfSine() {
		f_x f = new f_x() {
			public double func(double x) {
				return Math.sin(x);
			}
		};
		assertEquals(Math.cos(1), f.dfunc(1.0), 1e-10);
		// The second argument is the order of the derivative: the second derivative of sin is
		// −sin.
		assertEquals(-Math.sin(1), f.dfunc(1.0, 2), 1e-8);
		// dfunc_n takes the order and a step of 0.01; the third derivative of sin is −cos.
		assertEquals(Math.cos(1), f.dfunc_n(1.0, 1, 0.01), 1e-10);
		assertEquals(-Math.sin(1), f.dfunc_n(1.0, 2, 0.01), 1e-10);
		assertEquals(-Math.cos(1), f.dfunc_n(1.0, 3, 0.01), 1e-8);
	}

	@Test
	public void partialDerivatives() {
		f_xj f = new f_xj() {
			public double func(double[] x) {
				return x[0] * x[0] * x[1] + Math.exp(x[1]);
			}
		};
		double[] p = {1.5, 0.5};
		// For x²y + eʸ: ∂/∂x = 2xy = 1.5, and ∂/∂y = x² + eʸ.
		assertEquals(2 * 1.5 * 0.5, f.dfunc(p, 0), 1e-9);
		assertEquals(1.5 * 1.5 + Math.exp(0.5), f.dfunc(p, 1), 1e-9);
	}
}
