/*
 * Runs a boiler efficiency calculator as a Swing applet or, through main, inside a frame. At
 * startup it asks for a fuel mixture, fills the fuel and exhaust arrays, builds a girdiP1 input
 * panel from them, creates the boiler k1 and shows setArea's report on an output tab. The
 * calculate button and the heating-value checkbox each copy the panel's temperatures, excess air,
 * heat output and gas mixture into this class's fields. Each then resets k1 through set_boiler and
 * rebuilds the report text. setArea reads the shared fields g, gn, Tfuel, Tair, Texhaust,
 * excess_air and QKW, so they must be updated before it runs.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class boilerTable1 extends JApplet implements ActionListener, ItemListener {

    /**
     * Gas names and mole amounts of the fuel (g, gn) and of the exhaust (ex, exn); yakit_sec fills
     * all four from one preset, and the handlers later replace g and gn from the input panel.
     */
    String[] g, ex;
    double[] gn, exn;
    /**
     * Inputs mirrored from the panel's five numeric fields in index order: fuel, air and exhaust
     * temperature in K, excess-air factor, and requested heat output in kW.
     */
    double Tfuel, Tair, Texhaust, excess_air, QKW, nair, nair_tamyanma;
    /**
     * Passed to boiler; true selects the higher heating value and matches the checkbox's initial
     * checked state.
     */
    boolean Higher_heating_value;
    JPanel[] panel;
    JTextArea output;
    JTextField hhv_lhv;
    boiler k1;
    JButton b1;
    JCheckBox hhv;
    JTextArea hhv_out;
    girdiP1 gp1;
    /**
     * Texts for hhv_lhv: index 0 for the higher heating value, index 1 for the lower.
     */
    String[] state = {"   Üst ısıl değer            ", "   Alt ısıl değer             ",};

    /**
     * Shows a choice dialog and loads the matching preset fuel composition and exhaust analysis
     * into g, gn, ex and exn, assigning freshly built arrays in every branch.
     */
    public void yakit_sec() {
        Object[] possibilities = {"Doğal gaz", "Dizel", "LPG", "biogaz"};
        String s = (String) JOptionPane.showInputDialog(
                null,
                "Yakıt karışımı seçiniz : ",
                "Yakıt seçimi",
                JOptionPane.QUESTION_MESSAGE,
                null,
                possibilities,
                "Doğal gaz"
        );

        // equals is called on the literal, so a null s, returned when the dialog is closed or
        // cancelled, falls through to the final branch instead of throwing.
        if ("Dizel".equals(s)) {

            //yakıtlar : 
            String[] ss = {"c9h20", "c10h22", "c11h24", "c12h26", "c13h28", "c14h30", "c15h32", "c16h34", "c17h36", "c18h38", "c19h40", "c20h42",
                "c11h16", "c12h18", "c13h20", "c14h22", "c15h24", "c16h26", "c17h28", "c18h30",
                "c10h8", "c11h10", "c12h12", "c13h14", "c14h16",};
            // Mole amounts paired by index with ss; both arrays must have the same length because
            // girdiP1 reads one amount per name.
            double[] sn = {0.01715, .03079, .05964, .09655, .196, .178, .08319, 0.03902, .01837, .00865, .00409, .001978,
                .00328, .004556, .005626, .005495, .005206, .005367, .002328, .001463,
                .04248, .08293, .05228, .0341, .02103,};

            //ekzoz gazları
            String[] s1 = {"co2", "co", "so2", "n2", "o2"};
            // Exhaust mole fractions in the order of s1: co2, co, so2, n2, o2.
            double[] s2 = {0.14100117547298072, 0.000000378, 0.0, 0.8424112610189113, 0.016587563508107972};
            g = ss;
            gn = sn;
            ex = s1;
            exn = s2;
        } else if ("Doğal gaz".equals(s)) {

            //yakıtlar : 
            String[] ss = {"ch4", "c2h6", "c3h8", "co2", "h2", "co", "h2o"};
            double[] sn = {.908, .059, .006, .018, .0, .000, .0};

            //ekzoz gazları
            String[] s1 = {"co2", "co", "so2", "n2", "o2"};
            double[] s2 = {0.11102730877510023, 0.000000378, 0.0, 0.8718063220150396, 0.017166369209860154};
            g = ss;
            gn = sn;
            ex = s1;
            exn = s2;
        } else if ("LPG".equals(s)) {
            //yakıtlar : 
            String[] ss = {"c3h8", "c4h10"};
            // Propane and butane amounts already sum to 1, so girdiP1's normalisation leaves them
            // unchanged.
            double[] sn = {.3, .7};
            //ekzoz gazları
            String[] s1 = {"co2", "co", "so2", "n2", "o2"};
            double[] s2 = {0.12863173578346163, 0.000000378, 0.0, 0.8545418425627018, 0.016826421653836604};
            g = ss;
            gn = sn;
            ex = s1;
            exn = s2;

        } else if ("biogaz".equals(s)) {
            //yakıtlar : 
            String[] ss = {"h2", "co", "ch4", "co2", "n2"};
            // These amounts sum to 0.885, not 1; girdiP1 divides each by that sum, so h2's 0.116
            // becomes about 0.131.
            double[] sn = {.116, .174, .082, .131, .382};
            //ekzoz gazları
            String[] s1 = {"co2", "co", "so2", "n2", "o2"};
            double[] s2 = {0.18885945343000554, 0.000000378, 0.0, 0.7990769659788065, 0.012063580591187967};
            g = ss;
            gn = sn;
            ex = s1;
            exn = s2;

        } else {  //buraya default degerleri giriliyor.                 
            //yakıtlar : 
            String[] ss = {"ch4", "c2h6", "c3h8", "co2", "h2", "co", "h2o"};
            double[] sn = {.908, .059, .006, .018, .0, .000, .0};

            //ekzoz gazları
            String[] s1 = {"co2", "co", "so2", "n2", "o2"};
            double[] s2 = {0.11102730877510023, 0.000000378, 0.0, 0.8718063220150396, 0.017166369209860154};
            g = ss;
            gn = sn;
            ex = s1;
            exn = s2;
        }
    }

    /**
     * Builds the report from k1's results and this class's input fields; k1 must already hold the
     * current inputs, so callers run the constructor or set_boiler first.
     */
    public String setArea() {
        String s = "";
        // Volume and mass fuel flow for the requested output; the mass flow uses pressure 1.01325,
        // one standard atmosphere in bar, and the fuel temperature.
        double a1 = k1.V_NM3_h(QKW);
        double a2 = k1.m_kg_h(QKW, Tfuel, 1.01325);
        s = s + "    Program : Dr. Ada Yazar, \n";
        s = s + "    Örnek Kurum, Teknik Birim\n";
        s = s + "    e-posta : yazar@mail.example\n";
        s = s + "    =======================================================\n";        

        s = s + "    eksoz gazı analizi verildiğinde kazan yanma verimi\n";
        s = s + "    1 kmol yakıt için ısı enerjisi çıktısı Q=" + k1.Qi() + " KJ/kmol yakıt\n";
        s = s + "    Yakıtın ısıl değeri Q_maksimum =" + k1.Qmax() + " KJ/kmol yakıt\n";
        s = s + "    kazan verimi Q/Qmaksimum= " + k1.efficiency() + "\n";

        s = s + "    Yakıt giriş sıcaklığı   = " + Tfuel + " derece K\n";
        s = s + "    Hava giriş sıcaklığı    = " + Tair + " derece K\n";
        s = s + "    Baca çıkış sıcaklığı    = " + Texhaust + " derece K\n";
        s = s + "    hava fazlalık katsayısı = " + excess_air + "\n";
        // 859.8041557 converts kW to the printed kcal per hour; the default 2816 kW gives about
        // 2.42 million kcal/h.
        s = s + "    istenilen ısıl çıktı    = " + QKW + " kW = " + QKW * 859.8041557 + "kCal/saat\n";

        s = s + "    hacimsel yakıt debisi   = " + a1 + " Nm^3/h\n";
        s = s + "    kütlesel yakıt debisi   = " + a2 + " kg/h\n";

        s = s + "    yakıtın molekül ağırlığı= " + k1.M_fuel() + "kg/kmol\n";
        // Fuel flow times kmol of air per kmol of fuel gives the air flow in the same Nm^3/h
        // units.
        s = s + "    hacimsel tam hava yanma hava debisi     = " + a1 * k1.nair_stoichiometric + "Nm^3/h\n";
        // 4.761904761904762 is 1/0.21, so dividing the air amount by it keeps 21 percent of it,
        // the share printed as oxygen.
        s = s + "    oransal tam yanma oksijen katsayısı     = " + k1.nair_stoichiometric / 4.761904761904762 + "kmol/kmol yakıt\n";
        s = s + "    hacimsel gerçek yanma hava debisi       = " + a1 * k1.nair + " Nm^3/h\n";
        s = s + "    oransal gerçek yanma oksijen katsayısı  = " + k1.nair / 4.761904761904762 + "kmol/kmol yakıt\n";
        s = s + "    hava /yakıt oranı       = " + k1.kg_air_to_kg_fuel() + "  kg hava/kg yakıt \n";
        s = s + "    hava /yakıt oranı       = " + k1.kmol_air_to_kmol_fuel() + "kmol air/kmol fuel \n";

        // The adiabatic flame temperature uses g and gn held by this class, which the button and
        // the heating value box take from gp1 before k1 is set.
        s = s + "    Adyabatik alev sıcaklığı= " + k1.Ti(g, gn, Tfuel, Tair, excess_air, false, 0.0) + " derece K";
        s = s + "    \n";
        // Appends the text blocks in this order: fuel, air, wet exhaust, dry exhaust, then the
        // reaction equation.
        s = s + "    " + k1.fuel();
        s = s + "    " + k1.air();
        s = s + "    " + k1.exhaust();
        s = s + "    " + k1.dry_exhaust();
        s = s + "    " + k1.denklem();

        return s;
    }

    /**
     * Sets up state in a required order: yakit_sec must fill g and gn before girdiP1 is built from
     * them, and k1 must exist before setArea produces the first report.
     */
    @Override
    public void init() {

        JTabbedPane tpane = new JTabbedPane();
        b1 = new JButton("Kazan verimini hesaplamak için basınız");
        b1.addActionListener(this);

        // The checkbox starts checked and its listener is added afterwards, so no item event fires
        // during init; Higher_heating_value is set directly below.
        hhv = new JCheckBox("Üst ısıl değer ? ", true);
        hhv.addItemListener(this);

        JPanel p[];
        p = new JPanel[2];
        p[0] = new JPanel(new BorderLayout());
        p[1] = new JPanel(new FlowLayout());

        // yakit tablosundan bir yakıt sectim.
        yakit_sec();
        Tfuel = 298;
        Tair = 298;
        Texhaust = 460.5;
        excess_air = 1.08;
        // Default heat output in kW, shown in the panel's last field.
        QKW = 2816.0085875737277;
        Higher_heating_value = true;

        String[] lab = {"yakıt sıcaklığı, Tyakıt", "hava sıcaklığı, Thava", "Eksoz gazları sıcaklığı , Teksoz",
            "hava fazlalık katsayısı", "istenilen kazan ısı çıktısı"};
        String[] unit = {"derece K", "derece K", "derece K", " 0..1..", "KW"};
        double[] vall = {Tfuel, Tair, Texhaust, excess_air, QKW};

        // The panel copies the names and amounts and normalises them into ngas_percent, which k1
        // receives below instead of the raw gn.
        gp1 = new girdiP1(g, gn, lab, unit, vall, "Kazan verim analizi girdi sayfası");

        k1 = new boiler(gp1.gas, gp1.ngas_percent, Tfuel, Tair, Texhaust, excess_air, Higher_heating_value);
        output = new JTextArea(setArea());
        output.setFont(new Font("TimesRoman", Font.BOLD, 14));
        setLayout(new BorderLayout(5, 5));

        p[0].add(gp1, BorderLayout.NORTH);

        // Starts with the higher-heating-value text to match the checked box.
        hhv_lhv = new JTextField(state[0]);
        hhv_lhv.setFont(new Font("TimesRoman", Font.BOLD, 14));
        p[1].add(hhv);
        p[1].add(hhv_lhv);
        p[0].add(p[1], BorderLayout.CENTER);
        p[0].add(b1, BorderLayout.SOUTH);
//  add p[0] to tab page 1
//  add output to tab page2
        tpane.addTab("giriş paneli", new JScrollPane(p[0]));
        tpane.addTab("çıktı paneli", new JScrollPane(output));
        add(tpane);
    }//end of init

    /**
     * Runs on the calculate button and uses the panel's last accepted values, which its fields
     * update only when Enter is pressed in them.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == b1) {
            double a[] = gp1.readText();
            // gn takes the panel's raw mole amounts; readgas returns the panel's own gas array, so
            // g and gp1.gas are one object.
            gn = gp1.readNgas();
            g = gp1.readgas();
            Tfuel = a[0];
            Tair = a[1];
            Texhaust = a[2];
            excess_air = a[3];
            QKW = a[4];

            k1.set_boiler(gp1.gas, gn, Tfuel, Tair, Texhaust, excess_air, Higher_heating_value);
            output.setText(setArea());
        }//end if      
        repaint();
    }

    /**
     * Records which heating value to use and updates its label, then recomputes with the panel's
     * current values as the button does.
     */
    public void itemStateChanged(ItemEvent ie) {
        if (ie.getSource() == hhv) {
            if (ie.getStateChange() == ItemEvent.SELECTED) {
                Higher_heating_value = true;
                hhv_lhv.setText(state[0]);
            } else {
                Higher_heating_value = false;
                hhv_lhv.setText(state[1]);
            }
        }
        // This part sits outside the source check, so any item event reaching this listener
        // recomputes; in this code only hhv registers it.
        double a[] = gp1.readText();
        g = gp1.readgas();
        // Unlike the button handler, this path gives k1 the normalised fractions ngas_percent.
        gn = gp1.ngas_percent;
        Tfuel = a[0];
        Tair = a[1];
        Texhaust = a[2];
        excess_air = a[3];
        QKW = a[4];

        k1.set_boiler(gp1.gas, gp1.ngas_percent, Tfuel, Tair, Texhaust, excess_air, Higher_heating_value);
        output.setText(setArea());

        repaint();

    }

    /**
     * Standalone entry that hosts the applet in a frame and calls init by hand; the 1000 by 600
     * size set after pack replaces the packed size.
     */
    public static void main(String[] args) {
        JFrame f = new JFrame("Kazan verimi");
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        JApplet panel = new boilerTable1();
        f.getContentPane().add("Center", panel);
        panel.init();
        f.pack();
        f.setSize(new Dimension(1000, 600));
        f.setVisible(true);
    }

}
