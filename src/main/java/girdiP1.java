/*
 * Builds an input panel for a fuel mixture plus a list of labelled numeric inputs, and keeps the
 * values the user confirms. Each gas row has a combo box of names read from Gas1, a mole-amount
 * field and a field showing that amount divided by the sum of all amounts. Pressing Enter in a
 * field parses it into a or ngas, and ngas_percent is recomputed whenever a mole amount is
 * entered. Choosing a gas stores its name in gas. readText, readNgas and readgas return these
 * arrays themselves, so callers see later edits.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.StringTokenizer;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class girdiP1 extends JPanel implements ActionListener, ItemListener, Serializable {

    String[] fuel, air;
    double[] nfuel;
    double excess_air;
    int n1;

    double[] t;
    JPanel p1, p2, p3, p4, p;
    JLabel[] l1, l2;
    JTextField[] t1;
    JComboBox[] c2;
    JTextField[] t2, t3;
    /**
     * Values of the labelled fields, one per entry in values; each changes only when Enter is
     * pressed in the matching t1 field.
     */
    double[] a;
    String[] gas;
    /**
     * Raw mole amounts as typed, and the same amounts divided by their sum; both have one slot per
     * gas row.
     */
    double[] ngas, ngas_percent;
    JLabel heading;
    /**
     * n counts the labelled numeric fields, n1 the gas rows.
     */
    int n;

    /**
     * f and ng give the gas rows, and ng must be at least as long as f; sa and units need at least
     * one entry per element of values.
     */
    public girdiP1(String[] f, double[] ng, String[] sa, String[] units, double[] values, String caption) {
        // Used here only to obtain the known gas names for the combo boxes.
        Gas1 h1 = new Gas1("ch4");
        gas = new String[f.length];
        ngas = new double[ng.length];
        ngas_percent = new double[ng.length];
        n1 = f.length;  //yakıt karışımındaki gaz sayısı
        String basliklar[] = {"Yakıt karışımındaki gazın ismi", "Yakıt karışımındaki gazın mol miktarı", " mol % değeri"};

        JLabel title[];
        title = new JLabel[3];
        title[0] = new JLabel(basliklar[0]);
        title[1] = new JLabel(basliklar[1]);
        title[2] = new JLabel(basliklar[2]);

        // The names come back as one string, split on whitespace by StringTokenizer's default
        // delimiters.
        StringTokenizer st = new StringTokenizer(h1.readGasNames());
        String[] gases = new String[st.countTokens()];

        int i = 0;
        while (st.hasMoreTokens()) {
            gases[i++] = st.nextToken();
        }//end of while  

        n = values.length;
        l1 = new JLabel[n];
        l2 = new JLabel[n];
        t1 = new JTextField[n];
        a = new double[n];
        heading = new JLabel(caption);
        p1 = new JPanel();
        p2 = new JPanel();
        p3 = new JPanel();
        p4 = new JPanel();
        // One header row plus one row per gas, with three columns each.
        p4.setLayout(new GridLayout(n1 + 1, 3, 5, 5));

        c2 = new JComboBox[n1];

        t2 = new JTextField[n1];
        t3 = new JTextField[n1];

        double s = 0;

        //bu bir parçası yakıtan seçiminin ve mol kesrinin yazıldığı yer
        p4.add(title[0]);
        p4.add(title[1]);
        p4.add(title[2]);

        for (int j = 0; j < n1; j++) {
            gas[j] = f[j];
            ngas[j] = ng[j];
            s = s + ngas[j];
            c2[j] = new JComboBox(gases);
            // Trailing spaces widen the fields; Double.parseDouble trims whitespace, so the padded
            // text still parses.
            t2[j] = new JTextField(ngas[j] + "              ");
            t3[j] = new JTextField(ngas[j] + "              ");
            t2[j].setFont(new Font("TimesRoman", Font.BOLD, 14));
            t3[j].setFont(new Font("TimesRoman", Font.BOLD, 14));

            // The selection is set before the listener is added, so it fires no event and gas[j]
            // keeps f[j].
            c2[j].setSelectedItem(f[j]);

            t2[j].addActionListener(this);

            p4.add(c2[j]);
            p4.add(t2[j]);
            p4.add(t3[j]);
            c2[j].addItemListener(this);
        }//end of for loop   

        // Normalising needs the full sum, hence a second loop; the natural-gas preset sums to
        // 0.991, so ch4's 0.908 becomes about 0.916. If every amount is 0, every fraction is NaN.
        for (int j = 0; j < n1; j++) {
            ngas_percent[j] = ngas[j] / s;
            t3[j].setText(ngas_percent[j] + "              ");
        }//end of for loop   

        p = new JPanel() {
            public Dimension getPrefferedSize() {
                Dimension d = super.getPreferredSize();
                d.width = 200;
                d.height = 100;
                return d;
            }
        };

        p2.setLayout(new FlowLayout(FlowLayout.CENTER));

        p1.add(heading);
        p.setLayout(new BorderLayout(5, 5));
        p2.setLayout(new GridLayout(n, 3, 5, 5));

        // Each row holds label, editable value and unit; a starts with the given values, so
        // readText is valid before any edit.
        for (int j = 0; j < n; j++) {
            l1[j] = new JLabel(sa[j]);
            l2[j] = new JLabel(units[j]);
            t1[j] = new JTextField(values[j] + "                      ");
            t1[j].setFont(new Font("TimesRoman", Font.BOLD, 14));
            t1[j].addActionListener(this);
            p2.add(l1[j]);
            p2.add(t1[j]);
            p2.add(l2[j]);
            a[j] = values[j];
        }//end of for j

        p.add(p4, BorderLayout.NORTH);
        p.add(p1, BorderLayout.CENTER);
        p.add(p2, BorderLayout.SOUTH);

        add(p);
    }

    /**
     * Handles Enter in any field; non-numeric text makes parseDouble throw NumberFormatException
     * and leaves the stored value unchanged.
     */
    public void actionPerformed(ActionEvent ae) {

        for (int i = 0; i < n; i++) {
            if (ae.getSource() == t1[i]) {
                a[i] = Double.parseDouble(t1[i].getText());
                break;
            }
        }//end of for i       

        // A new mole amount changes the sum, so every fraction is recomputed and redisplayed.
        for (int i = 0; i < n1; i++) {
            if (ae.getSource() == t2[i]) {
                ngas[i] = Double.parseDouble(t2[i].getText());
                double s = 0;
                for (int j = 0; j < n1; j++) {
                    s = s + ngas[j];
                }//end of for kinci j

                for (int j = 0; j < n1; j++) {
                    ngas_percent[j] = ngas[j] / s;
                    t3[j].setText(ngas_percent[j] + "              ");
                }//end of for kinci j                
                break;

            }//end if        
        }//end of for i       

        repaint();
    }//___end of actionPerformed_________________

    /**
     * Stores the chosen name for the changed row; a change fires both deselect and select events,
     * and each reads the current selection, so the new name remains.
     */
    public void itemStateChanged(ItemEvent ie) {
        for (int i = 0; i < n1; i++) {
            if (ie.getSource() == c2[i]) {
                gas[i] = (String) c2[i].getSelectedItem();
                break;
            }
        }//end of for

    }//end od itemStateChange

    /**
     * Returns the live array, so any reference a caller keeps reflects later edits.
     */
    public double[] readText() {
        return a;
    }

    public double[] readNgas() {
        return ngas;
    }

    public String[] readgas() {
        return gas;
    }

}
