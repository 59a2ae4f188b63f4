/*
 * Checks Mathd against exact values: gamma, erf and J0 at chosen points, Bessel functions at
 * negative arguments and at order 1.5, and reading a number file.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MathdTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void specialFunctions() {
		// Γ(5) = 4! = 24 and Γ(0.5) = √π.
		assertEquals(24, Mathd.gamma(5), 1e-9);
		assertEquals(Math.sqrt(Math.PI), Mathd.gamma(0.5), 1e-9);
		assertEquals(0.5204998778, Mathd.erf(0.5), 1e-7);
		assertEquals(0.7651976866, Mathd.J(0, 1.0), 1e-8);
	}

	@Test
	public void besselSignsForNegativeArgumentsAndOrders() {
		// J_n(-x) = (-1)^n J_n(x), I_n(-x) = (-1)^n I_n(x)
		assertEquals(-0.1289432495, Mathd.bessj(3, -2.0), 1e-6);
		assertEquals(0.3528340286, Mathd.bessj(2, -2.0), 1e-6);
		assertEquals(0.1357476698, Mathd.bessi(2, -1.0), 1e-6);
		assertEquals(-0.0221684249, Mathd.bessi(3, -1.0), 1e-6);
		// orders 1.5 go through J(-1.5) and I(-1.5), whose gamma is negative in the first terms
		assertEquals(Math.sqrt(2 / Math.PI) * (-Math.cos(1) - Math.sin(1)), Mathd.Y(1.5, 1.0), 1e-9);
		assertEquals(Math.sqrt(Math.PI / 2) * Math.exp(-1) * 2, Mathd.K(1.5, 1.0), 1e-9);
	}

	@Test
	public void readNumberFile() throws Exception {
		File f = tmp.newFile("sayilar.txt");
		Files.write(f.toPath(), "1 2 3\n4.5 -5\n".getBytes());
		double[][] a = Mathd.read(f.getPath());
		// Each line becomes one row and keeps its own length: 3 values, then 2.
		assertEquals(2, a.length);
		assertArrayEquals(new double[] {1, 2, 3}, a[0], 0);
		assertArrayEquals(new double[] {4.5, -5}, a[1], 0);
	}
}
