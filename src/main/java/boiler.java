/*
 * Computes combustion of a gaseous fuel mixture. It splits each fuel component into C, H, O, S and
 * N atom amounts, derives the oxygen and air needed, and builds air and exhaust mixtures from Gas1
 * objects. It then compares their HT values to get a heat quantity Q, its maximum Qmax and their
 * ratio. Either set_boiler variant overwrites all shared fields, and every getter and text method
 * reads those fields, so a set_boiler call must come first. Ti and hki solve for exhaust
 * temperature or excess-air coefficient by calling set_boiler repeatedly through fp until Qi
 * matches a target.
 */
import javax.swing.JOptionPane;

class boiler {
    /**
     * Mixtures rebuilt by each set_boiler call; exhaustanalysis is set only by the
     * measured-exhaust variant, so it stays null after the other one.
     */
    Gmix1 fuel, air, exhaust, dry_exhaust, exhaustanalysis;
    String[] exhaust_name;
    /**
     * Exhaust amounts indexed co2, water, so2, n2, o2, plus co at index 5 in the measured variant;
     * exhaust_name holds the matching names.
     */
    double[] exhaust_N;
    String[] air_name;
    /**
     * Stoichiometric oxygen and nitrogen amounts, while the air mixture field ends up holding the
     * excess-air amounts.
     */
    double[] air_N;
    String[] fuel_name;
    double[] fuel_N;
    double Tg_fuel, Tg_air, Tg_exhaust;
    double excess_air_coefficient;
    /**
     * Sum of the raw fuel amounts before scaling; once the passed array has been normalised it
     * sums to about 1, so later calls with the same array store roughly 1 here.
     */
    double NT;
    double Q;
    double Qmax;
    double eff;
    double nair;
    double nair_stoichiometric;
    
    /**
     * The steam flag is passed on as liquidwater, which picks liquid or vapour water for the Qmax
     * step only.
     */
    public boiler(String[] gas_name, double[] N, double Tg_fuel, double Tg_air, double Tg_exhaust, double excess_air_coefficient, boolean steam) {
        set_boiler(gas_name, N, Tg_fuel, Tg_air, Tg_exhaust, excess_air_coefficient, steam);
    }
        
    /**
     * Also takes a measured exhaust composition, used to split the fuel carbon between CO2 and CO.
     */
    public boiler(String[] gas_name, double[] N, String[] measured_exhaust_name, double[] measured_exhaust_N, double Tg_fuel, double Tg_air, double Tg_exhaust, double excess_air_coefficient, boolean liquidwater) {
        set_boiler(gas_name, N, measured_exhaust_name, measured_exhaust_N, Tg_fuel, Tg_air, Tg_exhaust, excess_air_coefficient, liquidwater);
    }
    
    /**
     * Assumes complete combustion to CO2, water, SO2, N2 and leftover O2. Qmax uses stoichiometric
     * air with every species at 298. Q uses excess air at Tg_air, fuel at Tg_fuel, water vapour
     * and exhaust at Tg_exhaust. Example: one C and four H per fuel molecule with coefficient 1.2
     * gives nO2r 2, nair_stoichiometric 9.52, nO2t 2.4 and nair 11.43. The exhaust is then co2 1,
     * h2o 2, n2 9.03 and o2 0.4.
     */
    public void set_boiler(String [] gas_name, double[] N, double Tg_fuel, double Tg_air, double Tg_exhaust, double excess_air_coefficient, boolean liquidwater) {
        
        int ngas=gas_name.length;
        double dHE298;
        this.excess_air_coefficient=excess_air_coefficient;
        
        Gas1[] gas0 = new Gas1 [ngas];
        NT=0;
        for (int i = 0; i < ngas; i++) NT = NT+N[i];
        // Scales the caller's N array in place to mole fractions, so every later amount is per
        // unit of fuel; a zero total makes the fractions non-finite.
        for (int i = 0; i < ngas; i++) N[i]=N[i]/NT;
        for (int i = 0;i <ngas; i++) {
            gas0[i] = new Gas1(gas_name[i], N[i]);
        }  
        double nC=0, nH=0, nO=0, nS=0, nN=0, nO2r=0, nO2t=0;
        
        // yakıt gazını olustur
        fuel_name = new String[ngas];
        fuel_N = new double[ngas];
        for (int i = 0; i < ngas; i++) {
            fuel_name[i] = gas0[i].gasName;
            fuel_N[i] = gas0[i].N;
            
            int natom = gas0[i].atomList.length;
            
            // Adds fraction times atom count for each known element; any other symbol is only
            // printed and left out of the balance.
            for (int j = 0; j < natom; j++) {
                if (gas0[i].atomList[j].symbol.equals("C")) nC = nC+gas0[i].N*gas0[i].atomList[j].N;
                else if (gas0[i].atomList[j].symbol.equals("H")) nH = nH+gas0[i].N*gas0[i].atomList[j].N;
                else if (gas0[i].atomList[j].symbol.equals("O")) nO = nO+gas0[i].N*gas0[i].atomList[j].N;
                else if (gas0[i].atomList[j].symbol.equals("S")) nS = nS+gas0[i].N*gas0[i].atomList[j].N;
                else if (gas0[i].atomList[j].symbol.equals("N")) nN = nN+gas0[i].N*gas0[i].atomList[j].N;
                else System.out.println("listede olmıyan bir gaz mevcut : " + gas0[i].atomList[j].symbol);
            }
        }
        
        // teorik ihtyac duyulan oksijen miktarı
        nO2r = nC+nS+nH/4-nO/2;
        
        // teorik hava miktarı
        nair_stoichiometric = nO2r*(100/21.);
        
        // excess_air_coefficient göre oksijen miktarı
        nO2t=nO2r*excess_air_coefficient;
        
        // excess_air_coefficient göre gerçek hava miktarı
        nair = nO2t*(100/21.);
        
        // 298 K'de 1 birim yakıtın entalpisini hesapla
        double dHF298T = 0;
        // The oxygen demand above is one O2 per C and per S and one per four H, minus O2 already
        // in the fuel; air is that times 100/21. This loop sums the fuel's HT(298) for the Qmax
        // balance.
        for (int i = 0 ; i < ngas; i++) {
            dHF298T = dHF298T+gas0[i].HT(298);
        }
        
        // Yanma havasını oluştur
        Gas1 [] gmixA = new Gas1[2];
        air_name = new String [2];
        air_N = new double[2];
        // Stoichiometric air is nO2r oxygen plus 79/21, about 3.76, nitrogen per oxygen.
        gmixA[0] = new Gas1("o2", nO2r);
        gmixA[1] = new Gas1("n2", nO2r*79./21.);
        air_name[0] = gmixA[0].gasName;
        air_N[0] = gmixA[0].N;
        air_name[1] = gmixA[1].gasName;
        air_N[1] = gmixA[1].N;
        
        // 298 K'de 1 birim havadaki entalpyi hesapla
        double dHA298T = 0;
        for (int i=0; i<2; i++) dHA298T = dHA298T + gmixA[i].HT(298);
        
        // Yanma sonrası 1 birim baca gazındaki entalpiyi hesapla
        Gas1[] gmixP = new Gas1[5];
        Gas1[] drygmixP = new Gas1[4];
        exhaust_name = new String [5];
        exhaust_N = new double[5];
        // baca gazındaki CO2 miktarı
        gmixP[0] = new Gas1("co2", nC);
        // The dry list mirrors the wet one without water, so its indices differ: co2 0, so2 1, n2
        // 2, o2 3.
        drygmixP[0] = new Gas1("co2", nC);
        // baca gazındaki H2O (gaz veya sıvı fazında olacak şekilde) miktarı
        if(liquidwater) gmixP[1] = new Gas1("h2ol", nH/2);
        else gmixP[1] = new Gas1("h2o", nH/2);
        // baca gazındaki SO2  miktarı
        gmixP[2] = new Gas1("so2", nS);
        drygmixP[1] = new Gas1("so2", nS);
        // baca gazına karışan oksijenlerden gelen N2 miktarı
        gmixP[3] = new Gas1("n2", nO2r*79./21.+nN/2);// o2lerden gelen n2 miktarı + N bilesiginden kalan azot
        drygmixP[2] = new Gas1("n2", nO2r*79./21.+nN/2);// o2lerden gelen n2 miktarı + N bilesiginden kalan azot
        
        // Slot 4 is still null here and is left out; Qmax, computed next, is this product sum
        // minus air and fuel, all at 298.
        dHE298 = gmixP[0].HT(298)+gmixP[1].HT(298)+gmixP[2].HT(298)+gmixP[3].HT(298);
        
        // ısıtma degeri hesabı
        Qmax = dHE298 - dHA298T - dHF298T;
        
        
        //Yakıt icin bacaya giden gaza verilecek toplam ısıyı hesapla      
        double dHFT = 0;
        // Fuel term at the fuel inlet temperature, to be subtracted from the exhaust sum.
        for (int i = 0; i < ngas; i++) dHFT = dHFT+ gas0[i].HT(Tg_fuel);
        
        //Yanma havası icin bacaya giden gaza verilecek toplam ısıyı hesapla   
        gmixA[0] = new Gas1("o2", nO2t);
        // The air array is overwritten with excess-air amounts at Tg_air, so the air field built
        // at the end holds excess air while air_name and air_N keep stoichiometric values. dHA298T
        // is reused for this new sum.
        gmixA[1] = new Gas1("n2", nO2t*79./21.);
        dHA298T = gmixA[0].HT(Tg_air)+gmixA[1].HT(Tg_air);
        
        
        // fazla hava miktarını oluştur
        gmixP[1] = new Gas1("h2o", nH/2);
        // Water is rebuilt as vapour for Q whatever liquidwater says, and nitrogen grows with the
        // excess oxygen.
        gmixP[3] = new Gas1("n2", nO2t*79./21.+nN/2);// o2lerden gelen n2 miktarı + N bilesiginden kalan azot
        drygmixP[2] =  new Gas1("n2", nO2t*79./21.+nN/2);// o2lerden gelen n2 miktarı + N bilesiginden kalan azot
        // fazla havadan kalan O2 miktarı
        gmixP[4] = new Gas1("o2", nO2t-nO2r);
        // Leftover O2 is nO2t minus nO2r, which turns negative for a coefficient below 1.
        drygmixP[3] =  new Gas1("o2", nO2t-nO2r);
        
        
        // Copies the final excess-air, vapour-water exhaust into the public arrays.
        for(int i=0; i<5; i++ ) {
            exhaust_name[i] = gmixP[i].gasName;
            exhaust_N[i] = gmixP[i].N;
        }
        
        // Q hesabı
        Q = gmixP[0].HT(Tg_exhaust)+gmixP[1].HT(Tg_exhaust)+gmixP[2].HT(Tg_exhaust)+gmixP[3].HT(Tg_exhaust)+gmixP[4].HT(Tg_exhaust)-dHA298T-dHFT;
        
        // A zero Qmax makes eff infinite or NaN.
        eff=Q/Qmax;
        
        // The mixtures are built last, so they capture the final excess-air arrays.
        fuel = new Gmix1(gas0);
        air = new Gmix1(gmixA);
        exhaust= new Gmix1(gmixP);
        dry_exhaust = new Gmix1(drygmixP);
    }
    
    
    
    /**
     * The fuel balance and oxygen demand match the other set_boiler. Here carbon is split between
     * CO2 and CO in the measured CO2:CO ratio, and the exhaust gets six entries with co at index
     * 5. nair and nair_stoichiometric are not updated here.
     */
    public void set_boiler(String [] gas_name, double[] N, String [] measured_exhaust_name, double[] measured_exhaust_N, double Tg_fuel, double Tg_air, double Tg_exhaust, double excess_air_coefficient, boolean liquidwater) {
        
        int ngas=gas_name.length;
        Gas1[] gas0 = new Gas1 [ngas];
        
        this.excess_air_coefficient=excess_air_coefficient;
        
        NT=0;
        fuel_name = new String[ngas];
        fuel_N = new double[ngas];
        for (int i = 0; i < ngas; i++) NT = NT+N[i];
        for (int i = 0; i < ngas; i++) N[i]=N[i]/NT;
        for (int i = 0;i <ngas; i++) {
            gas0[i] = new Gas1(gas_name[i], N[i]);
            fuel_name[i] = gas0[i].gasName;
            fuel_N[i] = gas0[i].N;
        }  

        double nC=0, nH=0, nO=0, nS=0, nN=0, nO2r=0, nO2t=0;
        
        for (int i = 0; i < ngas; i++) {
            
            int natom = gas0[i].atomList.length;

            for (int j = 0; j < natom; j++) {
                if (gas0[i].atomList[j].symbol.equals("C")) nC = nC+gas0[i].N*gas0[i].atomList[j].N;
                else if (gas0[i].atomList[j].symbol.equals("H")) nH = nH+gas0[i].N*gas0[i].atomList[j].N;
                else if (gas0[i].atomList[j].symbol.equals("O")) nO = nO+gas0[i].N*gas0[i].atomList[j].N;
                else if (gas0[i].atomList[j].symbol.equals("S")) nS = nS+gas0[i].N*gas0[i].atomList[j].N;
                else if (gas0[i].atomList[j].symbol.equals("N")) nN = nN+gas0[i].N*gas0[i].atomList[j].N;
                else System.out.println("listede olmıyan bir gaz mevcut : " + gas0[i].atomList[j].symbol);
            }
        }
        
        Gas1[] gmix0 = new Gas1[measured_exhaust_N.length];
        double NT0=0;
        double exC=0, exN=0, exS=0, exH=0, exO=0;
        // NT0 totals the measured amounts; the measured gases are stored as entered, not
        // normalised.
        for (int i = 0; i < gmix0.length; i++) NT0 = NT0+measured_exhaust_N[i];
        for (int i = 0; i < gmix0.length; i++) gmix0[i] = new Gas1(measured_exhaust_name[i], measured_exhaust_N[i]);  
        
        // Ölçülen baca gazını bileşenlerine ayır
        double r1 = 0, r2 =0;
        // r1 and r2 take the co2 and co amounts; a repeated name keeps the last entry, and a
        // missing name leaves 0.
        for (int i = 0; i < gmix0.length; i++) {
            if(gmix0[i].gasName.equals("co2")) r1 = gmix0[i].N;
            if(gmix0[i].gasName.equals("co")) r2 = gmix0[i].N;
        }
        
        for (int i = 0; i < gmix0.length; i++) {
            
            int natom = gmix0[i].atomList.length;

            for (int j = 0; j < natom; j++) {
                if (gmix0[i].atomList[j].symbol.equals("C")) exC = exC+gmix0[i].N*gmix0[i].atomList[j].N;
                else if (gmix0[i].atomList[j].symbol.equals("H")) exH = exH+gmix0[i].N*gmix0[i].atomList[j].N;
                else if (gmix0[i].atomList[j].symbol.equals("O")) exO = exO+gmix0[i].N*gmix0[i].atomList[j].N;
                else if (gmix0[i].atomList[j].symbol.equals("S")) exS = exS+gmix0[i].N*gmix0[i].atomList[j].N;
                else if (gmix0[i].atomList[j].symbol.equals("N")) exN = exN+gmix0[i].N*gmix0[i].atomList[j].N;
                else System.out.println("listede olmıyan bir gaz mevcut : " + gmix0[i].atomList[j].symbol);
            }
            
        }
        
        double mC = exC/nC*(1-NT0);
        // teorik ihtyac duyulan oksijen miktarı
        nO2r = nC+nS+nH/4-nO/2;
        
        // 298 K'de 1 birim yakıtın entalpisini hesapla
        double dHF298T = 0;
        for (int i = 0 ; i < ngas; i++) {
            dHF298T = dHF298T+gas0[i].HT(298);
        }
        
        // Yanma havasını oluştur
        Gas1[] gmixA = new Gas1[2];
        gmixA[0] = new Gas1("o2", nO2r);
        gmixA[1] = new Gas1("n2", nO2r*79./21.);
        air_name = new String[2];
        air_N = new double[2];
        air_name[0] = gmixA[0].gasName;
        air_N[0] = gmixA[0].N;
        air_name[1] = gmixA[1].gasName;
        air_N[1] = gmixA[1].N;
        
        // 298 K'de 1 birim havadaki entalpyi hesapla
        double dHA298T = 0;
        for (int i=0; i<2; i++) dHA298T = dHA298T + gmixA[i].HT(298);
        
        
        // Yanma sonrası 1 birim baca gazındaki entalpiyi hesapla
        Gas1[] gmixP = new Gas1[6];
        // Example: r1 9 and r2 1 put 0.9 of nC into co2 and 0.1 into co; with neither gas
        // measured, r1+r2 is zero and both amounts become NaN.
        gmixP[0] = new Gas1("co2", nC*r1/(r1+r2));
        gmixP[5] = new Gas1("co", nC*r2/(r1+r2));
        if(liquidwater) gmixP[1] = new Gas1("h2ol", nH/2);
        else gmixP[1] = new Gas1("h2o", nH/2);
        gmixP[2] = new Gas1("so2", nS);
        gmixP[3] = new Gas1("n2", nO2r*79./21.+nN/2);// o2lerden gelen n2 miktarı + N bilesiginden kalan azot
        
        // Slot 4 is still null until the excess-air step, so Qmax sums only slots 0, 5, 1, 2 and
        // 3.
        Qmax = gmixP[0].HT(298) + gmixP[5].HT(298) + gmixP[1].HT(298)+  gmixP[2].HT(298) + gmixP[3].HT(298) -  dHA298T - dHF298T;
        
        //Yakıt icin bacaya giden gaza verilecek toplam ısıyı hesapla      
        double dHFT = 0;
        for (int i = 0; i < ngas; i++) dHFT = dHFT+ gas0[i].HT(Tg_fuel);
        
        //Yanma havası icin bacaya giden gaza verilecek toplam ısıyı hesapla   
        gmixA[0] = new Gas1("o2", nO2r*excess_air_coefficient);
        gmixA[1] = new Gas1("n2", nO2r*excess_air_coefficient*79./21.);
        dHA298T = gmixA[0].HT(Tg_air)+gmixA[1].HT(Tg_air);
        
        gmixP[1] = new Gas1("h2o", nH/2);
        gmixP[3] = new Gas1("n2", nO2r*excess_air_coefficient*79./21.+nN/2);// o2lerden gelen n2 miktarı + N bilesiginden kalan azot
        // Leftover O2 is nO2r times (coefficient minus 1), from the full oxygen demand.
        gmixP[4] = new Gas1("o2", nO2r*excess_air_coefficient-nO2r);
          
        
        
        // Q hesabı
        Q = gmixP[0].HT(Tg_exhaust)+gmixP[5].HT(Tg_exhaust)+gmixP[1].HT(Tg_exhaust)+gmixP[2].HT(Tg_exhaust)+gmixP[3].HT(Tg_exhaust)+gmixP[4].HT(Tg_exhaust)-dHA298T-dHFT;
        
        eff = Q/Qmax;
        
        fuel = new Gmix1(gas0);
        air = new Gmix1(gmixA);
        exhaust = new Gmix1(gmixP);
        // Dry exhaust leaves water out and keeps co2, co, so2, n2, o2 in that order.
        dry_exhaust = new Gmix1(new Gas1[] {gmixP[0], gmixP[5], gmixP[2], gmixP[3], gmixP[4]});
        exhaustanalysis = new Gmix1(gmix0);
        exhaust_name = new String[6];
        exhaust_N = new double[6];
        // Six slots, matching gmixP, so co lands at index 5.
        for (int i=0; i<gmixP.length; i++) {
            exhaust_name[i] = gmixP[i].gasName;
            exhaust_N[i] = gmixP[i].N;
        }
        
    }
    
    public double Qi() {
        return Q;
    }
    
    public double Qmax() {
        return Qmax;
    }
    
    /**
     * Takes the argument divided by -Q as a molar rate per second. It multiplies that by
     * 8314.5*273.15/101325, about 22.41 m3 per kmol at 273.15 K and 101325 Pa, and by 3600 s. A
     * negative Q gives a positive result.
     */
    public double V_NM3_h(double Nm3_kmol) {
        return Nm3_kmol/-Qi()*8314.5*273.15/101325*3600; // Nm3/h
    }
    
    /**
     * Same molar rate at T and P; P is multiplied by 100000, so it is taken in bar.
     */
    public double V_M3_h(double Nm3_kmol, double T, double P) {
        return Nm3_kmol/-Qi()*8314.5*T/(P*100000)*3600; // m3/h
    }
    
    /**
     * The molar rate times the fuel mixture's M gives mass per hour.
     */
    public double m_kg_h(double Nm3_kmol, double T, double P) {
        return Nm3_kmol/-Qi()*fuel.M*3600; // kg/h
    }
    
    public double M_fuel() {
        return fuel.M;
    }
    
    /**
     * Molar rate per hour, with no volume or mass conversion.
     */
    public double Ni(double Nm3_kmol) {
        return Nm3_kmol/-Qi()*3600;
    }
    
    /**
     * Needs the measured-exhaust set_boiler, since otherwise exhaustanalysis is null and this
     * throws NullPointerException; amounts are printed as entered.
     */
    public String exhaustanalysis() {
        String p = "Exhaust analysis (dry basis): \n";
        for(int i=0; i<exhaustanalysis.ngas; i++) {
            p = p + exhaustanalysis.gasList[i].gasName + " " + exhaustanalysis.gasList[i].N + "\n";
        }        
        return p;
    }
    
    /**
     * Lists each exhaust gas with its amount and its share of the total; a zero total gives NaN
     * shares.
     */
    public String exhaust() {
        
        double [] pp = new double[exhaust.ngas];
        double total=0;
        for(int i=0; i<exhaust.ngas; i++) {
            total = total+ exhaust.gasList[i].N;
        }
        for(int i=0; i<exhaust.ngas; i++) {
            pp[i] = exhaust.gasList[i].N/total;
        }
        String p = "Baca gazı : \n";
        for(int i=0; i<exhaust.ngas; i++) {
            p = p + "    " + exhaust.gasList[i].gasName + " " + exhaust.gasList[i].N + "     " + pp[i] + " \n";
        }        
        return p;
    }
    
    /**
     * Same layout as exhaust(), over the dry mixture.
     */
    public String dry_exhaust() {
        String p = "Kuru Baca gazı : \n";
        double [] pp = new double[dry_exhaust.ngas];
        double total=0;
        for(int i=0; i<dry_exhaust.ngas; i++) {
            total = total+ dry_exhaust.gasList[i].N;
        }
        for(int i=0; i<dry_exhaust.ngas; i++) {
            pp[i] = dry_exhaust.gasList[i].N/total;
        }
        for(int i=0; i<dry_exhaust.ngas; i++) {
            p = p + "    " + dry_exhaust.gasList[i].gasName + "       " + dry_exhaust.gasList[i].N + " " + pp[i] + " \n";
        }        
        return p;
    }
    
    /**
     * Fuel amounts are already fractions after set_boiler, so the share column repeats them up to
     * rounding.
     */
    public String fuel() {
        String p = "Yakıt : \n";
        double [] pp = new double[fuel.ngas];
        double total=0;
        for(int i=0; i<fuel.ngas; i++) {
            total = total+ fuel.gasList[i].N;
        }
        for(int i=0; i<fuel.ngas; i++) {
            pp[i] = fuel.gasList[i].N/total;
        }
        for(int i=0; i<fuel.ngas; i++) {
            p = p + "    " + fuel.gasList[i].gasName + " " + fuel.gasList[i].N + "     " + pp[i] + " \n";
        }        
        return p;
    }
    
    /**
     * Shows the air mixture left by the last set_boiler, which holds excess-air amounts.
     */
    public String air() {
        String p = "Hava : \n ";
        double [] pp = new double[air.ngas];
        double total=0;
        for(int i=0; i<air.ngas; i++) {
            total = total+ air.gasList[i].N;
        }
        for(int i=0; i<air.ngas; i++) {
            pp[i] = air.gasList[i].N/total;
        }
        
        for(int i=0; i<air.ngas; i++) {
            p = p + "    " + air.gasList[i].gasName + " " + air.gasList[i].N + "     " + pp[i] + " \n";
        }        
        return p;
    }
    
    /**
     * Builds a text equation from nonzero fuel terms, the oxygen coefficient times (o2 plus
     * nitrogen ratio n2), and nonzero exhaust terms. A coefficient of exactly 1 is printed without
     * a multiplier.
     */
    public String denklem() {
        String line = "Yanma denklemi : \n";
        for(int i=0; i<fuel.ngas; i++) {
            if(fuel.gasList[i].N!=0) {
                if(fuel.gasList[i].N!=1) line = line + "    " + fuel.gasList[i].N+"*"+fuel.gasList[i].gasName+ " +";
                else line = line + "    " +fuel.gasList[i].gasName+ " +";
            }
        }
        if(air.gasList[0].N!=1)line = line + " "+air.gasList[0].N+"*( "+air.gasList[0].gasName+ " + ";
        else line = line + " ( "+air.gasList[0].gasName+ " + ";
        // The nitrogen coefficient is shown per unit oxygen, so air from set_boiler prints about
        // 3.76.
        line = line + " "+air.gasList[1].N/air.gasList[0].N+"*" + air.gasList[1].gasName + " ) --->" + " \n";
        int i;
        // Stops one short so the last exhaust term is written after the loop without a plus; i
        // stays at exhaust.ngas-1 for that.
        for(i=0; i<exhaust.ngas-1; i++) {
            if(exhaust.gasList[i].N!=0) {
                if(exhaust.gasList[i].N!=1) line = line + "    " + exhaust.gasList[i].N+"*"+ exhaust.gasList[i].gasName + " +";
                else line = line + "    " +exhaust.gasList[i].gasName+ " +";
            }
        }
        
        if(exhaust.gasList[i].N!=0) {
            if(exhaust.gasList[i].N!=1) line = line + "    " + exhaust.gasList[i].N+"*"+ exhaust.gasList[i].gasName;
            else line = line + "    " +exhaust.gasList[i].gasName;
        }
        return line;
    }
    
    /**
     * Uses the excess-air mixture from the last set_boiler.
     */
    public double kg_air_to_kg_fuel() {
        return air.N*air.M/(fuel.N*fuel.M);
    }
    
    public double kmol_air_to_kmol_fuel() {
        return (air.N/fuel.N);
    }
    
    public double efficiency() {
        return eff;
    }
    
    /**
     * Reruns the full set_boiler, overwriting every field, and returns the residual Qi minus
     * target; zero means the target is met.
     */
    double fp(String[] gas_name, double[] N, double Tg_fuel, double Tg_air, double Tg_exhaust, double excess_air_coefficient, boolean liquidwater, double Qr) {
        set_boiler(gas_name, N, Tg_fuel, Tg_air, Tg_exhaust, excess_air_coefficient, liquidwater);
        return Qi() - Qr;
    }
    
    // Qi = Qr olacak baca gazı sıcaklığını ters kuadratik interpolasyonla bul
    public double Ti(String[] gas_name, double[] N, double Tg_fuel, double Tg_air, double excess_air_coefficient, boolean liquidwater, double Qr) {
        // Searches exhaust temperature between Tg_air and 3000 for a zero residual. The starting
        // points are a, b and midpoint c; for example, Tg_air 300 gives c 1650. Each step uses
        // inverse quadratic interpolation: x is where the quadratic in f through (fa,a), (fb,b),
        // (fc,c) reaches f = 0. The search ends when |c-x| is at most eps_h, when |fc| is below
        // eps, or after itmax steps.
        double a = Tg_air;
        double b = 3000;
        double lim = 0;
        int itmax = 500;
        int iter=0;
        double eps = 0.00001;
        double eps_h = 0.001;
        double c,fc;
        
        double fa = fp(gas_name, N, Tg_fuel, Tg_air, a, excess_air_coefficient, liquidwater, Qr);
        double fb = fp(gas_name, N, Tg_fuel, Tg_air, b, excess_air_coefficient, liquidwater, Qr);
        c = (a+b)/2;
        fc = fp(gas_name, N, Tg_fuel, Tg_air, c, excess_air_coefficient, liquidwater, Qr);
        
        // An exact zero at a starting point ends the search there without interpolating.
        if(fa==lim) return a;
        else if(fb==lim)return b;
        else if(fc==lim) return c;
        
        // The denominator is zero when two residuals are equal, giving an infinite or NaN x.
        double x = -(fb*fc*a*(fb-fc)+fc*fa*b*(fc-fa)+fa*fb*c*(fa-fb))/((fa-fb)*(fb-fc)*(fc-fa));
        double ft = fp(gas_name, N, Tg_fuel, Tg_air, x, excess_air_coefficient, liquidwater, Qr);
        double h1 = Math.abs(c-x); 
        
        while( h1 > eps_h  && iter < itmax) {
            if(Math.abs(fc)<eps) {
                x = c;
                break;
                        
            }
            else if(x<a||x>b) {
                // An estimate outside [a,b] is replaced by the midpoint of the half on that side,
                // e.g. below a becomes (a+c)/2. h1 is not updated in this branch, so the loop test
                // reuses the previous step size.
                x=(x<a) ? (a+c)/2 : (c+b)/2;
                ft = fp(gas_name, N, Tg_fuel, Tg_air, x, excess_air_coefficient, liquidwater, Qr);
                // The new point replaces a or b depending on its side of c and becomes c; x equal
                // to c changes nothing.
                if(x>c) {
                    a=c;
                    fa=fc;
                    c=x;
                    fc=ft;
                }
                else if(x<c) {
                    b=c;
                    fb=fc;
                    c=x;
                    fc=ft;
                }
            }                        
            else{
                
                if(x>c) {
                    a=c;
                    fa=fc;
                    c=x;
                    fc=ft;
                }
                else if(x<c) {
                    b=c;
                    fb=fc;
                    c=x;
                    fc=ft;
                }
                // Interpolates again from the updated triple; its distance from c is the step size
                // tested by the loop.
                x =-(fb*fc*a*(fb-fc)+fc*fa*b*(fc-fa)+fa*fb*c*(fa-fb))/((fa-fb)*(fb-fc)*(fc-fa));
                ft = fp(gas_name, N, Tg_fuel, Tg_air, x, excess_air_coefficient, liquidwater, Qr);
                h1 = Math.abs(c-x);                  
            }
            iter = iter + 1;
        }
        
        // Warns through a modal Swing dialog, which needs a display, and still returns the last x.
        if(iter >= itmax) {
            JOptionPane.showMessageDialog(null, "Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir", "MAKSİMUM ITERASYON SAYISI UYARISI", JOptionPane.WARNING_MESSAGE);
        }
        
        // The fields hold the state of the last fp call, which after the |fc| break is at a
        // different point than the returned c.
        return x;
    }
    
    // Qi = Qr olacak hava fazlalık katsayısını ters kuadratik interpolasyonla bul
    public double hki(String[] gas_name, double[] N, double Tg_fuel, double Tg_air, double Tg_exhaust, boolean liquidwater, double Qr) {
        // Uses the same solver as Ti, but searches the excess-air coefficient between 1 and 50
        // (midpoint 25.5) at a fixed exhaust temperature.
        double a = 1;
        double b = 50;
        double lim = 0;
        int itmax = 500;
        int iter=0;
        double eps = 0.00001;
        double eps_h = 0.001;
        double c,fc;
        
        double fa = fp(gas_name, N, Tg_fuel, Tg_air, Tg_exhaust, a, liquidwater, Qr);
        double fb = fp(gas_name, N, Tg_fuel, Tg_air, Tg_exhaust, b, liquidwater, Qr);
        c = (a+b)/2;
        fc = fp(gas_name, N, Tg_fuel, Tg_air, Tg_exhaust, c, liquidwater, Qr);
        
        if(fa==lim) return a;
        else if(fb==lim)return b;
        else if(fc==lim) return c;
        
        double x = -(fb*fc*a*(fb-fc)+fc*fa*b*(fc-fa)+fa*fb*c*(fa-fb))/((fa-fb)*(fb-fc)*(fc-fa));
        double ft = fp(gas_name, N, Tg_fuel, Tg_air, Tg_exhaust, x, liquidwater, Qr);
        double h1 = Math.abs(c-x); 
        
        while( h1 > eps_h  && iter < itmax) {
            if(Math.abs(fc)<eps) {
                x = c;
                break;
                        
            }
            else if(x<a||x>b) {
                x=(x<a) ? (a+c)/2 : (c+b)/2;
                ft = fp(gas_name, N, Tg_fuel, Tg_air, Tg_exhaust, x, liquidwater, Qr);
                if(x>c) {
                    a=c;
                    fa=fc;
                    c=x;
                    fc=ft;
                }
                else if(x<c) {
                    b=c;
                    fb=fc;
                    c=x;
                    fc=ft;
                }
            }                        
            else{
                
                if(x>c) {
                    a=c;
                    fa=fc;
                    c=x;
                    fc=ft;
                }
                else if(x<c) {
                    b=c;
                    fb=fc;
                    c=x;
                    fc=ft;
                }
                x =-(fb*fc*a*(fb-fc)+fc*fa*b*(fc-fa)+fa*fb*c*(fa-fb))/((fa-fb)*(fb-fc)*(fc-fa));
                ft = fp(gas_name, N, Tg_fuel, Tg_air, Tg_exhaust, x, liquidwater, Qr);
                h1 = Math.abs(c-x);                  
            }
            iter = iter + 1;
        }
        
        // After itmax steps, shows the same dialog as Ti and returns the last estimate.
        if(iter >= itmax) {
            JOptionPane.showMessageDialog(null, "Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir", "MAKSİMUM ITERASYON SAYISI UYARISI", JOptionPane.WARNING_MESSAGE);
        }
        
        return x;
    }
    
}
