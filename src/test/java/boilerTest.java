import static org.junit.Assert.*;

import org.junit.Test;

public class boilerTest {
	String[] ng = {"ch4", "c2h6", "c3h8", "co2", "h2", "co", "h2o"};
	double[] ngN = {.908, .059, .006, .018, .0, .000, .0};

	@Test
	public void naturalGasEfficiencyAndFlameTemperature() {
		boiler b = new boiler(ng, ngN.clone(), 298, 298, 460.5, 1.08, true);
		assertEquals(-922300, b.Qmax(), 2000);
		assertTrue(b.efficiency() > 0.8 && b.efficiency() < 0.9);
		double Ti = b.Ti(ng, ngN.clone(), 298, 298, 1.08, false, 0.0);
		assertEquals(2216, Ti, 20);
		// The Ti search leaves the boiler at the found flame temperature, so its stack heat Qi is
		// about zero there.
		assertEquals(0.0, b.Qi(), 1.0);
	}

	@Test
	public void methaneHigherAndLowerHeatingValue() {
		String[] m = {"ch4"};
		boiler hhv = new boiler(m, new double[] {1}, 298, 298, 460.5, 1.0, true);
		boiler lhv = new boiler(m, new double[] {1}, 298, 298, 460.5, 1.0, false);
		assertEquals(-890300, hhv.Qmax(), 1500);
		assertEquals(-802300, lhv.Qmax(), 1500);
		// the stack balance always takes water as vapour
		assertEquals(hhv.Qi(), lhv.Qi(), 1e-6);
		// CH4 needs 2 mol O2, and air is 21% O2, so with excess air 1.0 this is 2/0.21 = 9.52 mol
		// air per mol fuel.
		assertEquals(2.0 / 0.21, hhv.kmol_air_to_kmol_fuel(), 1e-9);
	}

	@Test
	public void exhaustAnalysisSplitsCarbonIntoCo() {
		String[] m = {"ch4"};
		boiler b = new boiler(m, new double[] {1}, new String[] {"co2", "co", "n2", "o2"}, new double[] {0.09, 0.01, 0.88, 0.02}, 298, 298, 460.5, 1.08, true);
		// a tenth of the carbon burns only to CO: 0.1·(hf co − hf co2) less heat
		assertEquals(-890300 + 0.1 * (393508 - 110529), b.Qmax(), 1500);
		assertTrue(b.efficiency() > 0 && b.efficiency() < 1);
		assertTrue(b.exhaustanalysis().contains("co 0.01"));
		// products less the water
		assertTrue(b.dry_exhaust().contains("co2"));
		assertFalse(b.dry_exhaust().contains("h2o"));
	}

	@Test
	public void searchesStayInTheirRanges() {
		// only a flame below the air inlet temperature, or less air than the fuel needs, meets
		// these demands; neither lies in the searched range
		boiler b = new boiler(ng, ngN.clone(), 298, 298, 460.5, 1.08, true);
		double Ti = b.Ti(ng, ngN.clone(), 298, 298, 1.08, false, -850000);
		// The result must stay at or above the 298 K air inlet temperature.
		assertFalse("Ti=" + Ti, Ti < 298);
		double hk = b.hki(ng, ngN.clone(), 298, 298, 460.5, true, -800000);
		// The excess air factor must not fall below 1.
		assertFalse("hk=" + hk, hk < 1);
	}

	@Test
	public void excessAirForTargetHeat() {
		boiler b = new boiler(ng, ngN.clone(), 298, 298, 460.5, 1.08, true);
		double hk = b.hki(ng, ngN.clone(), 298, 298, 460.5, true, -700000);
		b.set_boiler(ng, ngN.clone(), 298, 298, 460.5, hk, true);
		// Building the boiler again with the found excess air must give back the target heat.
		assertEquals(-700000, b.Qi(), 1);
		assertTrue(hk > 1.08);
	}
}
