import com.hummeling.if97.IF97;

/**
 * Su ve buhar özellikleri (IAPWS-IF97). property("tp", t, p) sıcaklık t (°C) ve basınç p (bar)
 * verilen halin özelliklerini döndürür:
 * [0] t (°C), [1] p (bar), [2] özgül hacim v (m³/kg), [3] özgül entalpi h (kJ/kg),
 * [4] özgül entropi s (kJ/kg K), [5] özgül iç enerji u (kJ/kg).
 */
public class steam
{
	/**
	 * ENGINEERING units are what give the bar, °C and kJ/kg stated above.
	 */
	IF97 if97=new IF97(IF97.UnitSystem.ENGINEERING);

	public double[] property(String girdi, double t, double p)
	{
		if(!girdi.equals("tp")) throw new IllegalArgumentException("yalnızca \"tp\" girdisi: "+girdi);
		double[] s=new double[6];
		s[0]=t;
		s[1]=p;
		// IF97 takes pressure first, the reverse of this method's (t, p) order.
		s[2]=if97.specificVolumePT(p,t);
		s[3]=if97.specificEnthalpyPT(p,t);
		s[4]=if97.specificEntropyPT(p,t);
		s[5]=if97.specificInternalEnergyPT(p,t);
		return s;
	}
}
