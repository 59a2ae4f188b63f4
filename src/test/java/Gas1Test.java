/*
 * Checks Gas1 against values read from Gas1.txt in the working folder. It covers molar mass, Cp,
 * enthalpy above 298.15 K and entropy for n2 and co2, the error flag for an unknown name, the mass
 * basis and English units, and a GasData built from two Cp intervals.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Gas1Test {
	@Test
	public void tableValuesAtTwoTemperatures() {
		Gas1 n2 = new Gas1("n2");
		// M sums atom count times atomic mass, so 2·14.007 = 28.014 exactly.
		assertEquals(28.014, n2.M, 1e-9);
		assertEquals(29.12, n2.Cp(300), 0.05);
		assertEquals(21463, n2.h(1000), 50);
		// s(T) uses 1 bar, so the −R ln P term is zero.
		assertEquals(228.17, n2.s(1000), 0.2);
		Gas1 co2 = new Gas1("co2", 2);
		assertEquals(61705, co2.h(1500), 150);
		assertEquals(292.2, co2.s(1500), 0.3);
		// HT is N·(hf + h), here 2·(−393508 + h) kJ.
		assertEquals(2 * (-393508 + co2.h(1500)), co2.HT(1500), 1e-6);
		// At 10 bar, s falls by R ln 10 ≈ 19.14 kJ/(kmol K).
		assertEquals(co2.s(1500) - 8.31446 * Math.log(10), co2.s(1500, 10), 1e-9);
	}

	@Test
	public void unknownNameSetsError() {
		assertEquals(1, new Gas1("xyz").ierror);
		assertEquals(0, new Gas1("h2").ierror);
		// readGasNames puts a space after every name, so " h2ol " matches only the whole name
		// h2ol.
		assertTrue(new Gas1("h2").readGasNames().contains(" h2ol "));
	}

	@Test
	public void massBasisAndEnglishUnits() {
		Gas1 n2 = new Gas1("n2");
		double cp = n2.Cp(300), h = n2.h(1000), v = n2.v(300, 1);
		// R·T/(100·P) = 8.31446·300/100 ≈ 24.94 m³/kmol at 1 bar.
		assertEquals(24.94, v, 0.01);
		n2.mole = false;
		assertEquals(cp / 28.014, n2.Cp(300), 1e-12);
		n2.mole = true;
		n2.SI = false;
		// In English units T is in °R, so 540 °R and 1800 °R are the same states as 300 K and 1000
		// K; only the unit factor changes.
		assertEquals(cp * 0.238846, n2.Cp(540), 1e-9);
		assertEquals(h * 0.429923, n2.h(1800), 1e-6);
		assertEquals(v * 16.0185, n2.v(540, 14.5038), 1e-9);
	}

	@Test
	public void gasDataWithFewerThanSixIntervals() {
		// Each row holds xa, xb, xc, xd, tl and th; n_equation follows the row count.
		double[][] eq = {{1, 2, 3, 4, 200, 600}, {5, 6, 7, 8, 600, 1000}};
		GasData g = new GasData("x", new String[] {"H"}, new double[] {2}, 0, 130, 0, 0, eq, new double[0], new double[0]);
		assertEquals(2, g.n_equation);
		assertEquals(5, g.xa[1], 0);
		assertEquals(1000, g.th[1], 0);
	}
}
