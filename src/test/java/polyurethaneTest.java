/*
 * Checks polyurethane's conductivity trend and its polynomial fit: EKK coefficients, the hata
 * error, and values on a finer grid.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class polyurethaneTest {
	@Test
	public void conductivity() {
		double k = polyurethane.k(20, 40);
		assertEquals(0.030, k, 0.001);
		assertTrue(polyurethane.k(40, 40) > polyurethane.k(0, 40));
	}

	@Test
	public void fitRecoversKnownPolynomial() {
		double[] x = {0, 1, 2, 3, 4};
		double[] y = new double[5];
		for (int i = 0; i < 5; i++) y[i] = 1 - 2 * x[i] + 0.5 * x[i] * x[i];
		double[] p = polyurethane.EKK(x, y, 2);
		// Coefficients come lowest power first.
		assertArrayEquals(new double[] {1, -2, 0.5}, p, 1e-9);
		assertEquals(0, polyurethane.hata(x, y, p), 1e-9);
		// The residuals 1, −0.5, 0, 1, 0 give √(1 + 0.25 + 0 + 1 + 0) = 1.5.
		assertEquals(1.5, polyurethane.hata(x, new double[] {2, -1, -1, 0.5, 1}, new double[] {1, -2, 0.5}), 1e-9);

		double[][] s = polyurethane.funcEKK(x, y, 2, 1);
		assertEquals(9, s[0].length);
		// Nine points over 0..4 give a step of 0.5.
		assertEquals(0.5, s[0][1], 1e-12);
		// At x = 0.5 the fit is 1 − 2·0.5 + 0.5·0.25 = 0.125.
		assertEquals(1 - 1 + 0.125, s[1][1], 1e-9);
	}
}
