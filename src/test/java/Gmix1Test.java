/*
 * Checks Gmix1 on the mixture "hava" from Gmix1.txt: its parts and molar mass, Cp, inverting h,
 * atoms per mole, formation enthalpy under add and remove, and the missing-name case.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Gmix1Test {
	@Test
	public void airFromFile() throws Exception {
		Gmix1 hava = new Gmix1("hava");
		assertEquals(2, hava.ngas);
		assertEquals(28.85, hava.M, 0.01);
		assertEquals(29.1, hava.Cp(300), 0.15);
		// T must undo h: 1200 K → h → T gives 1200 K back.
		assertEquals(1200, hava.T(hava.h(1200)), 0.01);
		// atoms per mole of mixture: 2·0.79 N
		assertEquals("N", hava.atomList[0].symbol);
		assertEquals(1.58, hava.atomList[0].N, 1e-12);
	}

	@Test
	public void formationEnthalpyFollowsAddAndRemove() throws Exception {
		Gmix1 m = new Gmix1("hava");
		assertEquals(0, m.hf, 1e-9);
		m.add("co2", m.N);
		// Adding co2 equal to the mixture's moles makes co2 half the new mixture, so hf is half of
		// co2's.
		assertEquals(new Gas1("co2").hf / 2, m.hf, 1e-6);
		m.remove("co2");
		assertEquals(0, m.hf, 1e-9);
	}

	@Test
	public void temperatureOfAPrandtlNumber() throws Exception {
		Gmix1 hava = new Gmix1("hava");
		double T = hava.Ti(0.706, 1);
		assertTrue("T=" + T, T > 300 && T < 2500);
		// Index 17 of property must hold the 0.706 that Ti solved for.
		assertEquals(0.706, hava.property(T, 1)[17], 1e-4);
	}

	@Test
	public void unknownMixtureStopsAtEndOfFile() throws Exception {
		Gmix1 yok = new Gmix1("yok");
		assertEquals(0, yok.ngas);
		assertNull(yok.gasList);
	}
}
