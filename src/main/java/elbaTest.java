/*
 * Builds a Swing window where a report name, model number, Sk, np, three pressures in kPa and an
 * input workbook path are entered and handed to elba_kalibrasyon_excel1, whose three button
 * components become result tabs. The constructor runs one calculation with default values, so it
 * can fail with an IOException before the window appears. Edits in the text fields are stored in
 * the fields only when Enter is pressed in that field. Pressing the wide button rebuilds the
 * result tabs from those stored values and appends a summary to the text area.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class elbaTest extends JFrame implements ActionListener
{
	double Sk;
	double np;
	double []P;
	String RaporNo;		
	String ModelNo=" ";
	String dosyaismi;
	JLabel l1[],l2[],l3[],l4;
	JTextField t1[],t2[];
	/**
	 * Bn is created here but is not read anywhere in this class.
	 */
	JButton pn[],B1,B2,Bn[]=new JButton[3];
	JTable jt[];
	JTabbedPane jtp;
	private String S1[]={"Rapor çıktı dosya adı ","Model No",
	"Isıl güç ışınım faktörü Sk bakınız: TS EN442-2 Mart1998 Çizelge 4","Basınç düzeltme np üssel değeri bakınız: TS EN442-2 Mart1998 Çizelge 4"};
	/**
	 * The image is looked up on the classpath relative to pictureP.
	 */
	pictureP p2=new pictureP("TSEN442_2_C4.jpg");
	
	private String S[]={"Giriş sayfası","TS EN442-2 Mart1998 Çizelge 4"};
	private Container c;
	JPanel p1=new JPanel();
	JPanel p3=new JPanel();
	JPanel p4=new JPanel();
	JPanel p5=new JPanel();
	JPanel p6=new JPanel();
	JTextArea jtarea=new JTextArea();
	elba_kalibrasyon_excel1 EK;
	public elbaTest(String baslik)throws IOException
	{
		super(baslik);
		// Default values used for the startup calculation and shown in the fields until edited.
		Sk=0.30;
		np=0.4;
		P=new double[3];
		P[0]=100.4;
		P[1]=100.2;
		P[2]=100.9;
		
		pn=new JButton[3];
		for(int i=0;i<3;i++)pn[i]=new JButton();
		RaporNo="DEKOR_1";
		dosyaismi="DEKOR.xls";
		// Five rows of two cells hold the four label/field pairs plus the file label and its
		// chooser button.
		p1.setLayout(new GridLayout(5,2,5,5));
		// Three rows of label, value field and kPa unit, one row per pressure.
		p3.setLayout(new GridLayout(3,3,5,5));
		p6.setLayout(new BorderLayout(5,5));
		p5.setLayout(new BorderLayout(5,5));
		l1=new JLabel[5];
		l2=new JLabel[5];
		l3=new JLabel[5];
		t2=new JTextField[5];
		for(int i=0;i<4;i++){
		l1[i]=new JLabel(S1[i]);
		}
		l1[4]=new JLabel("Dosya adı (yeni dosya okumak için düğmeye basınız)");
		B1=new JButton(dosyaismi); 
		B2=new JButton("                                      Yeni değerleri hesaplamak için basınız                                          ");
		t1=new JTextField[5];
		t1[0]=new JTextField(RaporNo);
		t1[1]=new JTextField(""+ModelNo);
		t1[2]=new JTextField(""+Sk);
		t1[3]=new JTextField(""+np);
		try
		{
		EK=new elba_kalibrasyon_excel1(pn,RaporNo,P ,Sk,np,dosyaismi,ModelNo,false); 
		}
		catch(IOException e)
		{
			javax.swing.JOptionPane.showMessageDialog( 
		         null, "Hata oluştu lütfen "+RaporNo+".xls excell dosyasını kapatınız");
			// Rethrown so construction fails; main then shows its own dialog as well.
			throw e;
		}
		
		for(int i=0;i<4;i++)
		{	
			p1.add(l1[i]);
			p1.add(t1[i]);	
		}	
		p1.add(l1[4] );
		p1.add(	B1   );	 					/* dosya ismi yazma */		
		
		for(int i=0;i<3;i++)
		{
			
			l2[i]=new JLabel(EK.isim[i]);
			// The leading spaces are harmless because Double.parseDouble trims surrounding
			// whitespace when the value is read back.
			t2[i]=new JTextField("                         "+EK.P[i]);
			l3[i]=new JLabel(" kPa");
			p3.add(l2[i]);
			p3.add(t2[i]);
			p3.add(l3[i]);	
		}
		
		String s="Rapor No : "+RaporNo+"\n"+"Girdi dosyası : "+dosyaismi+"\n"+"Çıktı dosyası : "+EK.ciktidosyaismi+"\n"; 
		jtarea=new JTextArea(s);
		p5.add(p1,BorderLayout.NORTH);
		p5.add(p3,BorderLayout.CENTER);		
		
		jtp=new JTabbedPane();		
		p6.add(p5,BorderLayout.NORTH);
		p6.add(B2,BorderLayout.SOUTH);
		
		p6.add(jtarea,BorderLayout.CENTER);
		// Tabs 0 and 1 are fixed, so the three result tabs always sit at indices 2 to 4.
		jtp.addTab(S[0],p6);				
		jtp.addTab(S[1],p2);
		
		for(int i=0;i<4;i++)
		{
			t1[i].addActionListener(this);
		}
		
		for(int i=0;i<3;i++)
		{
			t2[i].addActionListener(this);
			String s2=RaporNo+"  "+EK.isim[i];
			jtp.addTab(s2,pn[i]);
		}
		add(jtp);		
		B1.addActionListener(this);
		B2.addActionListener(this);
	}
	
	public void actionPerformed(ActionEvent e) 
	{
		if(e.getSource()==t1[0])
		{
			RaporNo=t1[0].getText();t1[0].setText(""+RaporNo);System.out.println("RaporNo = "+RaporNo);
		}
		
		else if(e.getSource()==t1[1]){ModelNo=t1[1].getText();t1[1].setText(""+ModelNo);System.out.println("ModelNo = "+ModelNo);}
		else if(e.getSource()==t1[2]){Sk=Double.parseDouble(t1[2].getText());t1[2].setText(""+Sk);}
		else if(e.getSource()==t1[3]){np=Double.parseDouble(t1[3].getText());t1[3].setText(""+np);}
		
		else if(e.getSource()==B1) {JFileChooser chooser = new JFileChooser();
               ExampleFileFilter filter = new ExampleFileFilter();
               filter.addExtension("xls");filter.setDescription("Excel dosyası açımı");
               chooser.setFileFilter(filter);
               int returnVal = chooser.showOpenDialog(null);
		// On cancel the previous path stays and the button is reset to it.
		if(returnVal == JFileChooser.APPROVE_OPTION) {
		// The full path is kept, so a workbook outside the working directory is found.
		dosyaismi=chooser.getSelectedFile().getPath();
		}B1.setText(dosyaismi);}

		else if(e.getSource()==t2[0])
		{
			P[0]=Double.parseDouble(t2[0].getText());			
		}
		
		else if(e.getSource()==t2[1])
		{
			P[1]=Double.parseDouble(t2[1].getText());			
		}
		else if(e.getSource()==t2[2])
		{
			P[2]=Double.parseDouble(t2[2].getText());			
		}
		else if(e.getSource()==B2)
		{  			
			// A fresh button array is built before each calculation and shown in the new result
			// tabs.
			for(int i=0;i<3;i++){pn[i]=new JButton();}
			try
			{
			EK=new elba_kalibrasyon_excel1(pn,RaporNo,P ,Sk,np,dosyaismi,ModelNo,true); 
			}
			catch(IOException ex)
			{
				javax.swing.JOptionPane.showMessageDialog( 
		         null, "Hata oluştu lütfen excel dosyasını kapatınız");
				// Returning here keeps the old result tabs and summary untouched.
				return;
			}
			
			//eski sonuç sekmelerini kaldır
			for(int i=4;i>1;i--)jtp.remove(i);	
			
			// Appended after the removal, these land again at indices 2 to 4.
			for(int i=0;i<3;i++)
			{
				String s=RaporNo+"  "+EK.isim[i];
				jtp.addTab(s,pn[i]);
			}
			// Each run appends a separated block, so the text area keeps a history of all runs.
			String s=jtarea.getText()+
			"===========\n"+
			 " Rapor No : "+RaporNo+"\n"+
			"Girdi dosyası : "+dosyaismi+"\n"+
			"Çıktı dosyası : "+EK.ciktidosyaismi+"\n";
			jtarea.setText(s);		
		}
		// Revalidates so tab and label changes are laid out.
		this.validate();
	}
	
	public static void main(String s[])
	{
		try{
		elbaTest elba=new elbaTest("ELBA Kalibrasyon Excell Rapor çıktısı"); 
		elba.setDefaultCloseOperation(elbaTest.EXIT_ON_CLOSE);elba.setSize(850,500); elba.setVisible(true);
		}
		catch(IOException e)
		{
			javax.swing.JOptionPane.showMessageDialog( 
		         null, "Hata oluştu lütfen excell dosyasını kapatınız");
		}
	}
}
