/*
 * Builds a radiator calibration report workbook from a workbook of test readings. The constructor
 * does all the work. It opens the input with jxl and copies it into a new .xls file. For every
 * input sheet it reads the measurement rows, corrects raw temperatures and flow with fixed
 * polynomials, and computes heat output from flow and the enthalpy difference given by
 * steam.property. It keeps rows whose output lies within mean ± 2 standard deviations, then writes
 * a per-sheet table and one column of the shared report sheet. After the loop it fits Φ = K·ΔT^n
 * by least squares on logarithms through EKK and pivotlugauss, optionally plots the fit, and
 * writes the fit and header cells before writing and closing the output; the static helpers format
 * numbers, read numbers from a dialog, solve linear systems and evaluate the power law.
 */
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import jxl.Cell;
import jxl.CellType;
import jxl.LabelCell;
import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.read.biff.BiffException;
import jxl.write.DateFormat;
import jxl.write.DateTime;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableImage;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/** Kalibrasyon ölçüm sonuçlarını excel rapor dosyasına yazan sınıf
 */


public class elba_kalibrasyon_excel1 {
       /**
        * sigmay and sigmayx receive the sample variance of the corrected outputs and the residual
        * variance about the fitted curve.
        */
       double r2,sigmay,sigmayx;   
       /**
        * Receives the input sheet names; its fixed length of 3 limits the sheet loop index k to
        * 0–2.
        */
       String []isim=new String[3];	
       double []P;   
       /**
        * Path of the output workbook, set to dosyaismi plus ".xls".
        */
       String ciktidosyaismi;
       String ModelNo;
       /**
        * Formats s with exactly d decimals in US locale without grouping, then left-pads with
        * spaces to len characters so report cells keep a fixed width; for example
        * toString(3.14159,6,2) gives "  3.14".
        */
       public static String toString(double s,int len,int d){ // rakamı stringe çevirip hizalamak icin
           NumberFormat nf = NumberFormat.getInstance(Locale.US);
       	nf.setMaximumFractionDigits( d);
       	nf.setMinimumFractionDigits( d);
       	nf.setGroupingUsed(false);
       	 String s1 = nf.format(s);
       	 while(s1.length()<len) s1=" "+s1;
       	// Too-wide numbers become len dashes: toString(123456,5,0) formats to "123456", 6
       	// characters, so the result is "-----".
       	if(s1.length()>len){
       	  	    s1="";
       	            for(int i=0;i<len;i++) s1=s1+"-";
       	}
           return s1;
       }
       /*
        * verigir: input formatında veri okumaya yarayan metod
        */
       public static double[] verigir(String mesaj){
   	// Splits the dialog reply on whitespace, so "1 2.5 3" yields {1.0, 2.5, 3.0}; a non-numeric
   	// token throws NumberFormatException, and a cancelled dialog gives null, which StringTokenizer
   	// rejects with NullPointerException.
   	String x = JOptionPane.showInputDialog(mesaj);
   	StringTokenizer st = new StringTokenizer(x);
   	double []s=new double[st.countTokens()];
   	int i=0;
   	while(st.hasMoreTokens()){
   		s[i++]=Double.parseDouble(st.nextToken());
       }
   	return s;
       }

       // kısmi pivotlamalı gauss eliminasyonu ile a*x=b çözümü
       public static double[] pivotlugauss(double [][]a,double []b){
           int i,j,k,n,p;
           double []x;
           // The system size comes from b, so a must be at least n×n; both a and b are overwritten
           // during elimination. A zero pivot yields Infinity or NaN in the result rather than an
           // exception.
           n=b.length;
           x=new double[n];
           double t,fmax,m,s;
           t=0.;
           fmax=0.;
           m=0.;
           
           for(k=0;k<n-1;k++){
          	 // The row with the largest absolute value in column k at or below the diagonal
          	 // becomes the pivot row, which keeps every multiplier m at most 1 in size.
          	 p=k;fmax=Math.abs(a[k][k]);
               for(i=k+1;i<n;i++){
                   t=Math.abs(a[i][k]);
                   if(t>fmax){fmax=t;p=i;}
               }
               if(p!=k){
                   // Only columns k onward are swapped because entries left of k are already zero
                   // in both rows; b is swapped too so each equation keeps its right side.
                   for(j=k;j<n;j++){
                       t=a[p][j];a[p][j]=a[k][j];a[k][j]=t;
                   }
                   t=b[p];b[p]=b[k];b[k]=t;
               }
               for(i=k+1;i<n;i++){
                   // Subtracting m times the pivot row zeroes column k below the diagonal; a[i][k]
                   // is set to 0 directly instead of being computed.
                   m=a[i][k]/a[k][k];
                   a[i][k]=0.;
                   for(j=k+1;j<n;j++) a[i][j]=a[i][j]-m*a[k][j];
                   b[i]=b[i]-m*b[k];
               }
        
           }
           // Back substitution runs from the last row upward. Example: a={{1,2},{3,4}}, b={5,6}
           // swaps rows (3>1), m=1/3 gives a[1][1]=2/3 and b[1]=3, so x[1]=4.5 and
           // x[0]=(6-4·4.5)/3=-4.
           x[n-1]=b[n-1]/a[n-1][n-1];
           for(k=n-2;k>=0;k--){
                 s=0;
                 for(j=k+1;j<n;j++) s=s+a[k][j]*x[j];
                 x[k]=(b[k]-s)/a[k][k];
           }
           return x;
        }
      // en küçük kareler yöntemiyle n. dereceden polinom katsayıları
      public static double[] EKK(double []x,double []fx,int n) {
       	double fmax=0.; 
       	double []s;
       	int i,k,j;
       	// Builds the normal equations of a degree-n least-squares fit: a[i][j] is the sum of
       	// x^(i+j) and b[i] the sum of x^i·fx. k first holds the point count and is then reused as
       	// the loop index.
       	k=x.length;
       	double [][]a=new double[(n+1)][(n+1)];
       	double [] b=new double[n+1];
       	for(i=0;i<(n+1);i++){
       	 for(j=0;j<(n+1);j++){
       	  // The count is stored here before any inner loop changes k, since (0,0) is the first
       	  // cell visited; it equals the sum of x^0 over all points.
       	  if(i==0 && j==0) a[i][j]=k;
       	  else
       	    for(k=0;k<x.length;k++) a[i][j]+=Math.pow(x[k],i+j);
       	 }
       	 for(k=0;k<x.length;k++){
       	  if(i==0)b[i]=b[i]+fx[k];
       	  else b[i]=b[i]+Math.pow(x[k],i)*fx[k];
       	 }
       	}
       	// Coefficients come back in ascending powers. Example: x={1,2,3}, fx={2,4,6}, n=1 gives
       	// a={{3,6},{6,14}}, b={12,28} and the solution {0,2}, that is fx = 0 + 2x.
       	s=pivotlugauss(a,b);
       	for(i=0;i<n+1;i++){
       	          if(Math.abs(s[i])>fmax) fmax=Math.abs(s[i]);
       	}
       	// Coefficients smaller than 1e-100 relative to the largest magnitude are set to exactly 0;
       	// if all are 0, fmax stays 0, the ratios are NaN and nothing changes.
       	for(i=0;i<n+1;i++) if(Math.abs(s[i]/fmax)>0. && Math.abs(s[i]/fmax)<1.0e-100) s[i]=0.;
       	return s;
       }
       
       /**
        * Power law b1·x^b2 used for the fitted heat output; for example fi(5, 1.3, 60) ≈ 5·204.9 ≈
        * 1025.
        */
       public static double fi(double b1,double b2,double x){
     	 return b1*Math.pow(x,b2);
       }

       /**
        * jb needs one slot per sheet. basamak gives one pressure per sheet in kPa, compared with
        * the 101.3 kPa reference. basinctatsayisi and basincussu shape the pressure correction,
        * and plotdegeri decides whether a Plot is built.
        */
       public elba_kalibrasyon_excel1(JButton []jb,String dosyaismi,double []basamak,double basinctatsayisi,double basincussu,String incelenendosya,String modelno,boolean plotdegeri) throws IOException {
			// Start values replaced by the first sheet's excess temperature; only minenorta is
			// used later, as the left end of the fitted curve.
			double minenorta=9.0e10,maxenorta=-9.0e10;
			P=basamak;
			ModelNo=modelno;
			double toplamsatiroku=0.;
		   	Workbook girisdosyasi;
	        WritableCellFormat a;
	        WritableWorkbook ciktitablosusuz;
			// kalibrasyon polinomu katsayıları
	        double []girisKatsayi={-6.229357522154106,1.265368793735647,-0.005846020500955,5.6552089858e-05,-2.00984504e-07}; // giriş suyu sıcaklığı
	        // Coefficients are in ascending powers: entry 0 is the constant and entry 4 multiplies
	        // the fourth power of the raw reading.
	        double []cikisKatsayi={-2.397760826940111,1.015051449705956,-1.9777875934e-05,-2.343786634e-06,1.6901041e-08}; // çıkış suyu sıcaklığı
	        // Coefficients 0,1,0,0,0 make the flow correction the identity, so corrected flow
	        // equals measured flow.
	        double []debiKatsayi={0.0,1.0,0.0,0.0,0.0}; // debi
	        // Only four coefficients, so the ambient correction is a cubic.
	        double []ortamKatsayi={-28.043392684291398,4.631360103873972,-0.146436653474795,0.001937890212541}; // ortam sıcaklığı
	        steam buhar=new steam(); // buhar tablolarını metodlarını yuklemek icin
	        WritableCellFormat sadeformat=new WritableCellFormat();
	        double refbasinc=101.3; // kPa
			// Entry j is written to row j+3 of column 0, so entry 7 (pressure) sits at row 10 and
			// entry 21 at row 24, matching the rows filled per sheet below; the English and unit
			// arrays use the same indexing in columns 1 to 3.
			String[] basliklister={"Rapor No:","Rapor Tarihi"," "," ","Model No:"," ","Test Ölçüm Bilgileri","Hava Basıncı","Referans Hava sıcaklığı","Giriş suyu sıcaklığı","Çıkış suyu sıcaklığı","Radyatör Sıcaklık Farkı","Giriş suyu entalpisi","Çıkış suyu entalpisi","Entalpi farkı","Radyatör ortalama su sıcaklığı","Ortalama su ile ortam sıcaklığı farkı","Debi","Ölçülen kapasite","Barometrik basınç ile düzeltilen kapasite"," ","Km"};
			String[] basliklisteEn={"   ","    "," "," ","Test Tarihi:"," "," ","Air Pressure","Reference Air Temperature","Water inlet temperature","Water outlet temperature","Temperature Difference","Inlet Water Entalphy","Exit Water Entalphy","Entalphy difference","Mean water temperature","Excess temperature","Water flow rate","Thermal measured output","Corrected thermal output"," ","n"};
			String[] basliklisteunit={"S1","S2","S3","S"," "," "," ","P","t","t1","t2","t1-t2","h1","h2","Δh","tm","Δt","qm","Φme","Φ"," ","Ölçüm sayısı"," "};
			String c="C", c1;
			// (char)176 is the degree sign, giving the "°C" unit string.
			c1=(char)176+c;
			String[] basliklisteunit1={"   ","    "," "," ","B"," "," ","kPa",c1,c1,c1,c1,"J/kg","J/kg","J/kg",c1,"K","kg/s","W","W"," "," "," "};
			File excel_dosya=new File(incelenendosya);
		    File dosyacikti;
	        int sonuckarakteriSayisi=incelenendosya.length();
	    StringBuffer buffer = new StringBuffer(incelenendosya);
	    buffer.insert(sonuckarakteriSayisi-4,"");
	   	buffer.toString();
	   	ciktidosyaismi=dosyaismi+".xls";
	    dosyacikti=new File(ciktidosyaismi);
	    try{
	       			// kaydedilmiş excel dosyasını ac
	       		girisdosyasi=Workbook.getWorkbook(excel_dosya);
	       			// excel dosyasındaki sayfa sayısını öğren
	       		int n1=girisdosyasi.getNumberOfSheets();
	        // logterm and logpadar collect ln ΔT and ln Φ per sheet as the x and y values of the
	        // fit.
	        double []logterm=new double[n1];
	        double []logpadar=new double[n1];
	        String []isim1=new String[n1];
	     	// The output starts as a jxl copy of the input's sheets; report and per-sheet sheets
	     	// are added to it, and nothing reaches disk until write() near the end.
	     	ciktitablosusuz=Workbook.createWorkbook(dosyacikti,girisdosyasi);
	     	WritableSheet craporsayfasi=ciktitablosusuz.createSheet("Report Page",n1+3);
	     	try{
	     	        a=new WritableCellFormat();
	     	        a.setBorder(Border.ALL, BorderLineStyle.THIN);
	     	        a.setWrap(true);
	     	for(int j=0;j<4;j++){
	       		Label l1=new Label(0,j+3,basliklister[j]);
	       		// Rows 5 and 6 hold blank entries and get the plain format; the others get a thin
	       		// border with wrapping.
	       		if(j+3==5||j+3==6||j+3==9||j+3==23) l1.setCellFormat(sadeformat);      
	       		else l1.setCellFormat(a);
	       		craporsayfasi.addCell(l1);   
	     	}
	     	for(int j=4;j<basliklister.length;j++){
	      		Label l1=new Label(0,j+3,basliklister[j]);
	       	    // Rows 9 and 23 carry a section title and a blank spacer and stay unbordered; the
	       	    // same rule repeats for columns 1 to 3.
	       	    if(j+3==9||j+3==23) l1.setCellFormat(sadeformat); 
	       	    else 
	       	   	l1.setCellFormat(a);
	       	 craporsayfasi.addCell(l1);
	     	}
	     	for(int j=4;j<basliklister.length;j++){
	      		Label l1=new Label(1,j+3,basliklisteEn[j]);
	       	    if(j+3==9||j+3==23) l1.setCellFormat(sadeformat); 
	       	    else 
	       	    l1.setCellFormat(a);
	       	 craporsayfasi.addCell(l1);
	     	}
	     	for(int j=4;j<basliklister.length;j++){
	      		Label l1=new Label(2,j+3,basliklisteunit[j]);
	       	    if(j+3==9||j+3==23) l1.setCellFormat(sadeformat); 
	       	    else 
	       	    l1.setCellFormat(a);
	       	 craporsayfasi.addCell(l1);
	     	}
	     	for(int j=4;j<basliklister.length;j++){
	      		Label l1=new Label(3,j+3,basliklisteunit1[j]);
	       	    if(j+3==9||j+3==23) l1.setCellFormat(sadeformat); 
	       	    else 
	       	    l1.setCellFormat(a);
	       	 craporsayfasi.addCell(l1);
	     	}
	     	// Row 7, columns 4–6, heads the three measurement-point columns; their names go into
	     	// row 8 after the sheet loop.
	     	Label l6=new Label(4,7,"Ölçüm Noktaları");
	       		l6.setCellFormat(a);
	       		craporsayfasi.addCell(l6);
	       		Label l7=new Label(5,7,"  ");
	       		l7.setCellFormat(a);
	       		craporsayfasi.addCell(l7);
	       		Label l8=new Label(6,7,"  ");
	       		l8.setCellFormat(a);
	       		craporsayfasi.addCell(l8);
	     	        }catch(WriteException e2){System.out.println("write exception");}    
	        // Per-sheet results kept for the fit after the loop: excess temperature,
	        // pressure-corrected output and fitted output.
	        double []ortmeanortam=new double[n1];
	        double []duzkapasite=new double[n1];
	        double []fitkapasite=new double[n1];
	        try{
	        // Needs exactly three sheets: isim has length 3, and row 8 later reads isim1[0] to
	        // isim1[2].
	        for(int k=0;k<n1;k++){
	     			// verilen dosyadan alınan çalışma sayfası geçici değişkene atılmakta
	     		Sheet calisma=girisdosyasi.getSheet(k);
	     			// çalışma sayfasının adı okunmakta
	     		isim1[k]=calisma.getName();
	     		// her bir çalışma sayfası için alınacak çıktı dosyasına eklenecek satır etiketleri
	             String[] tagname={"D.G.sıcaklığı","K.G.sıcaklığı","D.Ç.Sıcaklığı","K.Ç.Sıcaklığı","Ortam sıcaklığı","K. Ortam sıcaklığı","D. Debi","K. Debi","D. Watt","K. Watt"};	    
	     		// çalışma sayfası için çıktı sayfası oluşturulmakta           
	             WritableSheet wsheet=ciktitablosusuz.createSheet("K_"+isim1[k],k+3);
	       		// Row 0 is the header; its content only seeds the counting loop.
	       		String cellContent=calisma.getCell(0,0).getContents();
	       		int sayi=1,i;
	       		// ilk sütundaki dolu satırlar sayılıyor
	     	    try{
	     	   	          // Counts the filled cells in column 0 starting at row 0. Row 0 is a
	     	   	          // header. With cells in rows 0..5 the loop stops at sayi=7, so j1 = 5
	     	   	          // data rows (rows 1..5). The end of the sheet counts as the empty cell.
	     	   	          while(cellContent!="")
	     			{	cellContent=calisma.getCell(0,sayi).getContents();
	     			     sayi++;	 
	   	                }
	     			}catch(ArrayIndexOutOfBoundsException e){	
	     				sayi++;
	     			}		
	     	// Subtracting 2 removes the header row and the extra increment past the first empty
	     	// cell.
	     	int j1=sayi-2;
	     	// matrix rows are sheet columns 0–7 and its columns are data rows; afterwards only
	     	// sheet columns 1, 2, 3, 6 and 7 are used.
	     	double [][]matrix=new double[8][j1];
	     		     	      
	     	// kal etiketi okunuyor
	     	LabelCell kalno=(LabelCell)calisma.getCell(8,1);
	     	// Cell (8,1) must be a label cell, otherwise the cast throws ClassCastException; its
	     	// first 10 characters reach the report header.
	     	cellContent=kalno.getString();
	     	      // okutulan hücrelerin içindekiler matrixe atanıyor
	     	for(sayi=0;sayi<j1;sayi++){
	     	    for(int j=0;j<8;j++){
	                Cell cell=calisma.getCell(j,sayi+1);
	                // Non-number cells are skipped, so their entries keep the default 0 and still
	                // enter the averages.
	                if (cell.getType()==CellType.NUMBER){
	           		NumberCell numerical1 = (NumberCell)cell;
	           		matrix[j][sayi]=numerical1.getValue();
	                } 
	               }
	           }                      
	        double []t1sicakligi1=new double[j1]; 
	        double []cikistemptatsayisi1=new double[j1]; 	
	        double []kortam=new double[j1]; 
	        double []fwatt=new double[j1]; 
	        double []kdebi=new double[j1]; 
	        for(i=0;i<j1;i++){
	            double t1sicakligi=matrix[1][i];
	            double cikistemptatsayisi=matrix[2][i];
	            double olculendebi=matrix[6][i];
	            double ortamsicakligi=matrix[3][i];
	            t1sicakligi1[i]=girisKatsayi[0]+girisKatsayi[1]*t1sicakligi+girisKatsayi[2]*t1sicakligi*t1sicakligi+girisKatsayi[3]*t1sicakligi*t1sicakligi*t1sicakligi+girisKatsayi[4]*t1sicakligi*t1sicakligi*t1sicakligi*t1sicakligi;
	     	   cikistemptatsayisi1[i]=cikisKatsayi[0]+cikisKatsayi[1]*cikistemptatsayisi+cikisKatsayi[2]*cikistemptatsayisi*cikistemptatsayisi+cikisKatsayi[3]*cikistemptatsayisi*cikistemptatsayisi*cikistemptatsayisi+cikisKatsayi[4]*cikistemptatsayisi*cikistemptatsayisi*cikistemptatsayisi*cikistemptatsayisi;
	     	   kortam[i]=ortamKatsayi[0]+ortamKatsayi[1]*ortamsicakligi+ortamKatsayi[2]*ortamsicakligi*ortamsicakligi+ortamKatsayi[3]*ortamsicakligi*ortamsicakligi*ortamsicakligi;
	     	   kdebi[i]=debiKatsayi[0]+debiKatsayi[1]*olculendebi+debiKatsayi[2]*olculendebi*olculendebi+debiKatsayi[3]*olculendebi*olculendebi*olculendebi+debiKatsayi[4]*olculendebi*olculendebi*olculendebi*olculendebi;
	     	   // Takes element 3 of the property result, which the report labels as enthalpy. It
	     	   // is evaluated at the corrected temperature and at the sheet pressure scaled by
	     	   // 0.01, so 101.3 becomes 1.013.
	     	   double HGiris1[]=buhar.property("tp",t1sicakligi1[i],basamak[k]*0.01);
	     	   double HCikis1[]=buhar.property("tp",cikistemptatsayisi1[i],basamak[k]*0.01);
	     	   double HGiris=HGiris1[3];
	     	   double HCikis=HCikis1[3];               
	     	   // Heat output is corrected flow times enthalpy difference times 1000; the same
	     	   // factor turns the averaged enthalpies into the J/kg values written to the report.
	     	   fwatt[i]=kdebi[i]*(HGiris-HCikis)*1000.;	
	           }
	        // Rows 0–7 pair each raw column with its corrected value in tagname order, so pmatrix
	        // row i is written under tagname[i]. Row 8 is sheet column 7 unchanged and row 9 the
	        // computed output.
	        double [][]pmatrix=new double[10][j1];
					   	     
	        for(sayi=0;sayi<j1;sayi++){
	        	pmatrix[0][sayi]=matrix[1][sayi];
	        	pmatrix[1][sayi]=t1sicakligi1[sayi];
	        	pmatrix[2][sayi]=matrix[2][sayi];
	        	pmatrix[3][sayi]=cikistemptatsayisi1[sayi];
	        	pmatrix[4][sayi]=matrix[3][sayi];
	        	pmatrix[5][sayi]=kortam[sayi];
	        	pmatrix[6][sayi]=matrix[6][sayi];
	        	pmatrix[7][sayi]=kdebi[sayi];
	        	pmatrix[8][sayi]=matrix[7][sayi];
	        	pmatrix[9][sayi]=fwatt[sayi];
	        }
					   	      
	        // Headers go to row 3 of the per-sheet sheet, and data rows start at row 4.
	        for(int j=0;j<tagname.length;j++){
	        	Label la=new Label(j,3,tagname[j]);
	       	    wsheet.addCell(la);
	        }
					        
	        double []toplam=new double[tagname.length];
	        double []ort=new double[tagname.length];
	        double []standartsapma=new double[tagname.length];
	        int []sayac=new int[tagname.length];
	        double gckytop=0;
	       	        
	        for(int i11=0;i11<j1;i11++){
	        	gckytop=gckytop+pmatrix[9][i11];
	        }
	        // Mean and sample standard deviation (divisor j1-1) of computed output over all rows.
	        // With one row the deviation is NaN, so no row passes the filter and every average
	        // becomes NaN.
	        double gckyort=gckytop/j1;
	        double gckybolu=0.;
	        for(int i12=0;i12<j1;i12++){
	        	gckybolu=gckybolu+(pmatrix[9][i12]-gckyort)*(pmatrix[9][i12]-gckyort);
	        }
	        double sonucgckystddev=Math.sqrt(gckybolu/(j1-1.));
	        // yalnızca ortalama ± 2 standart sapma içindeki satırlar kullanılır
	        double ikistdsapma1=gckyort-2.*sonucgckystddev;
	        double ikistdsapma2=gckyort+2.*sonucgckystddev;	
	 	
	        for(int i1=0;i1<tagname.length;i1++)
	        {
	        	sayac[i1]=0;
	        	toplam[i1]=0.;
					        	 
	        	for(int j=0;j<j1; j++)
	        	{
	        		WritableCellFormat a1=new WritableCellFormat();
	                a1.setBorder(Border.ALL, BorderLineStyle.THIN);
	                // Only computed output (pmatrix row 9) is tested, so every column keeps the
	                // same rows and all sayac entries are equal. Kept row j goes to sheet row j+4,
	                // and a dropped row stays empty. With five or fewer rows no value can lie
	                // beyond (j1-1)/√j1 ≤ 1.79 deviations, so nothing is dropped.
	                if(pmatrix[9][j]>=ikistdsapma1 &&pmatrix[9][j]<=ikistdsapma2){
	               	   toplam[i1]=toplam[i1]+pmatrix[i1][j];
	               	   sayac[i1]++;	 
	               	   jxl.write.Number number = new jxl.write.Number(i1,j+4,pmatrix[i1][j]);
	   		        	number.setCellFormat(a1);
	   	     		    wsheet.addCell( number);
	                }	      
	        	  }
	              
	        	}
	        // Running total of kept rows over all sheets, written at cell (2,25).
	        toplamsatiroku=toplamsatiroku+sayac[0];
	              
	        for(int i1=0;i1<tagname.length;i1++){
	            // Means use only kept rows; a sayac of 0 gives NaN.
	            ort[i1]=toplam[i1]/sayac[i1];
	        	}
	              
	        for(int i1=0;i1<tagname.length;i1++)
	        {		            
	        	for(int j=0;j<j1; j++){
	        		if(pmatrix[9][j]>=ikistdsapma1 &&pmatrix[9][j]<=ikistdsapma2){
	        		standartsapma[i1]=standartsapma[i1]+(pmatrix[i1][j]-ort[i1])*(pmatrix[i1][j]-ort[i1]);
	        		}
	        	 }
	        // Sample deviation of the kept rows, divisor sayac-1.
	        standartsapma[i1]=Math.sqrt(standartsapma[i1]/(sayac[i1]-1.));
	        	}
	              
	        //ortalama satirini ekle
	       
	        for(int i1=0;i1<tagname.length;i1++){
	           	// Summary rows leave row j1+4 blank: mean at j1+5, deviation at j1+6, mean-2sd at
	           	// j1+7 and mean+2sd at j1+8. With 5 data rows in rows 4–8, these are rows 10 to
	           	// 13.
	           	jxl.write.Number numara=new jxl.write.Number(i1,j1+5,ort[i1]);
	       		WritableCellFormat a1=new WritableCellFormat();
	       		a1.setBackground(Colour.LIGHT_BLUE);
	       		a1.setBorder(Border.ALL, BorderLineStyle.THIN);
	       		numara.setCellFormat(a1);
	       		wsheet.addCell(numara);	 
	        }
	       // standart sapma degerini ekle
	     
	       for(int i1=0;i1<tagname.length;i1++){
	       	jxl.write.Number numara=new jxl.write.Number(i1,j1+6,standartsapma[i1]);
	       	WritableCellFormat a1=new WritableCellFormat();
	       	a1.setBackground(Colour.LIGHT_BLUE);
	       	a1.setBorder(Border.ALL, BorderLineStyle.THIN);
	       	numara.setCellFormat(a1);
	       	wsheet.addCell(numara);	 
	        }
	       	       
	   // -2xsd'lik degerini ekle
	       for(int i1=0;i1<tagname.length;i1++){
	           	jxl.write.Number numara=new jxl.write.Number(i1,j1+7,(ort[i1]-2*standartsapma[i1]));
	       	WritableCellFormat a1=new WritableCellFormat();
	       	a1.setBackground(Colour.LIGHT_BLUE);
	       	a1.setBorder(Border.ALL, BorderLineStyle.THIN);
	       	numara.setCellFormat(a1);
	       	wsheet.addCell(numara);	 
	        }
	       	        // +2xsd'lik degerini ekle
	       for(int i1=0;i1<tagname.length;i1++){
	           	jxl.write.Number numara=new jxl.write.Number(i1,j1+8,(ort[i1]+2*standartsapma[i1]));
	       	WritableCellFormat a1=new WritableCellFormat();
	       	a1.setBackground(Colour.LIGHT_BLUE);
	       	a1.setBorder(Border.ALL, BorderLineStyle.THIN);
	       	numara.setCellFormat(a1);
	       	wsheet.addCell(numara);	 
	        }
	       a=new WritableCellFormat();
	       a.setBorder(Border.ALL, BorderLineStyle.THIN);
	       	        // kal etiketinin ilk 10 karakteri
	       	        String s11="";
	     	   	  // Copies at most 10 characters, so a shorter label is taken whole.
	     	   	  for(int i31=0;i31<Math.min(10,cellContent.length());i31++){
	     		        s11=s11+cellContent.charAt(i31);
	     		     
	     		     }
					      Label l11 = new Label(1,8,s11);
					      l11.setCellFormat(a);
					      craporsayfasi.addCell( l11);
					       // Sheet k fills report column 4+k in rows 10–22, following
					       // basliklister: pressure, corrected ambient, inlet, outlet, their
					       // difference, enthalpies, mean temperature, excess temperature, flow,
					       // measured and corrected output.
					       Label l2 = new Label(4+k,10,toString(basamak[k], 5, 1));
					       l2.setCellFormat(a);
					       craporsayfasi.addCell( l2);
					       Label l3 = new Label(4+k,11,toString(ort[5], 4, 1));
					        l3.setCellFormat(a);
					        craporsayfasi.addCell(l3);
					       Label l4 = new Label(4+k,12,toString(ort[1], 4, 1));
					       l4.setCellFormat(a);
					       craporsayfasi.addCell( l4);
					       Label l5 = new Label(4+k,13,toString(ort[3], 4, 1));
					       l5.setCellFormat(a);
					       craporsayfasi.addCell( l5);
					       Label l151 = new Label(4+k,14,toString((ort[1]-ort[3]), 4, 1));
					       l151.setCellFormat(a);
					       craporsayfasi.addCell( l151);
					       // These enthalpies come from the averaged corrected temperatures, not
					       // from averaging the per-row enthalpies.
					       double []HGirisOrt=buhar.property("tp",ort[1],basamak[k]*0.01);
					       double dGiris=HGirisOrt[3]*1000;
					       Label l16 = new Label(4+k,15,toString(dGiris, 6, 0));
					       l16.setCellFormat(a);
					       craporsayfasi.addCell(l16);
					       double []HCikisOrt=buhar.property("tp",ort[3],basamak[k]*0.01);
					       double dCikis=HCikisOrt[3]*1000;
					       Label l17 = new Label(4+k,16,toString(dCikis, 6, 0));
					       l17.setCellFormat(a);
					       craporsayfasi.addCell(l17);
					       Label l18 = new Label(4+k,17,toString(dGiris-dCikis, 6,0));
					       l18.setCellFormat(a);
					       craporsayfasi.addCell(l18);
					       double sicaklikort=(ort[1]+ort[3])/2.;
					       Label l14 = new Label(4+k, 18,toString(sicaklikort, 4, 1));
					       l14.setCellFormat(a);
					       craporsayfasi.addCell( l14); 
					       // Excess temperature is mean water temperature minus corrected ambient;
					       // inlet 75, outlet 65 and ambient 20 give 70-20=50. Its logarithm feeds
					       // the fit, so 0 or below gives -Infinity or NaN.
					       ortmeanortam[k]=sicaklikort-ort[5];
					       if(ortmeanortam[k]<minenorta) minenorta=ortmeanortam[k];
					       if(ortmeanortam[k]>maxenorta) maxenorta=ortmeanortam[k];
					       Label l15 = new Label(4+k,19,toString(ortmeanortam[k], 4, 1));
					       logterm[k]=Math.log(ortmeanortam[k]);
					       l15.setCellFormat(a);
					       craporsayfasi.addCell( l15);
					        jxl.write.Number number = new jxl.write.Number(4+k,20,ort[7]);
					       number.setCellFormat(a);
					       craporsayfasi.addCell(number);
					       Label l10 = new Label(4+k,21,toString(ort[9], 5, 0));
					       l10.setCellFormat(a);
					       craporsayfasi.addCell( l10);
					       // barometrik basınç düzeltmesi
					       double duzbasinc=Math.pow((basamak[k]/refbasinc),basincussu);
					       duzkapasite[k]=ort[9]*(basinctatsayisi+(1.-basinctatsayisi)*duzbasinc);
					       logpadar[k]=Math.log(duzkapasite[k]);
					       	
					       Label l9 = new Label(4+k,22,toString(duzkapasite[k], 4, 0));
					       l9.setCellFormat(a);
					       craporsayfasi.addCell( l9);
					       isim[k]=isim1[k];
				           jb[k]=new JButton();
					       String title=dosyaismi+" sıcaklık bölgesi : "+isim1[k];
					       // A new button per sheet is stored in jb and passed to Text.print with
					       // pmatrix through Text.T, the column tags and a title from dosyaismi
					       // and the sheet name.
					       Text.print(jb[k],Text.T(pmatrix),tagname,title);
        			 }
	           	// log(Φ) = log(K) + n*log(ΔT) doğrusal uydurması
	           	double []coefs=EKK(logterm,logpadar,1);
	            // Example: coefs {1.609, 1.3} give K ≈ 5 and a fitted output at ΔT 60 of about
	            // 1025 W.
	            double kins=Math.exp(coefs[0]);
	            double hustu_exp=coefs[1];
			    double dt60=fi(kins,hustu_exp,60.);
			    double dt50=fi(kins,hustu_exp,50.);
			    double dt30=fi(kins,hustu_exp,30.);
			    double padar1on=0.;
			    // fitkapasite holds fitted output at each measured excess temperature; padar1on
			    // sums corrected outputs for their mean.
			    for(int i10=0;i10<n1;i10++){
			    	fitkapasite[i10]=fi(kins,hustu_exp,ortmeanortam[i10]);
			    	padar1on=padar1on+duzkapasite[i10];
			    	}
			    double padar1on1=padar1on/n1;
			    sigmay=0.;
			    sigmayx=0.;
			    for(int k1=0;k1<n1;k1++){
			    	// sigmay uses divisor n1-1 around the mean, sigmayx divisor n1-2 around the
			    	// fit; with three sheets the latter divisor is 1.
			    	sigmay=sigmay+((duzkapasite[k1]-padar1on1)*(duzkapasite[k1]-padar1on1))/(n1-1.);
			    	sigmayx=sigmayx+((duzkapasite[k1]-fitkapasite[k1])*(duzkapasite[k1]-fitkapasite[k1]))/(n1-2.);
			    	}
			    // Equals 1 - sigmayx/sigmay and is shown as R² on the plot; it falls below 0 when
			    // residual variance exceeds the data variance.
			    double rkare=(sigmay-sigmayx)/sigmay;
			    double []fiarray1=new double[100];
			    double []padar2=new double[100];
			    double minterm=minenorta;
			    double maxterm=60.;
			    // Curve points step by (60-min)/100 from the smallest excess temperature, so the
			    // last is min+0.99·(60-min); with min 30 they run 30, 30.3, …, 59.7.
			    for(int i111=0;i111<100;i111++){
			    	fiarray1[i111]=minterm+((maxterm-minterm)/100.)*i111;
			    	padar2[i111]=fi(kins,hustu_exp,fiarray1[i111]);
			    }
			    Plot plot;
			    							     
			    // Series are added in order: 0 measured, 1 fitted at measured points, 2 the Δt
			    // 60/50/30 values, 3 the curve; setPlotType indexes follow that order.
			    if(plotdegeri){
			    	plot=new Plot(ortmeanortam,duzkapasite);
		   		    plot.setPlabel(dosyaismi+" "+ModelNo+" yüzey-ortam sıcaklık farkı ısı çıktı fonksiyonu");
		   		    plot.setXlabel("ortalama yüzey sıcaklığı-ortam sıcaklığı farkı "+c1);
		   		    plot.setYlabel("Isı çıktısı W");  
		   	    	plot.addData(ortmeanortam,fitkapasite);
		   	    	plot.setPlotType(0,22);
		   	    	plot.setPlotType(1,24);
		   	    	String []kadi={"basınç için düzeltilmiş orijinal ortalama veri","ΔT için ortalama sıcaklık değerine eğri uydurma","ΔT için 30-50-60 C eğri uydurma","f(ΔT)="+kins+"*"+'Δ'+"T^"+hustu_exp};
			     	String []kadi1={" R² = "+rkare}; 
			     	double []d1=new double[3];
			     	double []d2=new double[3];
					d1[0]=60.0;
					d1[1]=50.0;
					d1[2]=30.0;
					d2[0]=dt60;
					d2[1]=dt50;
					d2[2]=dt30;
					plot.addData(d1,d2);
					plot.setPlotType(2,28);
					plot.addData(fiarray1,padar2);
					// Text positions are fractions of the plot ranges read after all four series
					// are added: legend at 40% across and 20% up, R² at 10% across and 80% up.
					double d_x4=plot.xmin+0.4*(plot.xmax-plot.xmin);
					double d_y5=plot.ymin+0.2*(plot.ymax-plot.ymin);
					double d_x6=plot.xmin+0.1*(plot.xmax-plot.xmin);
					double d_y7=plot.ymin+0.8*(plot.ymax-plot.ymin);
					plot.addStringwithPlotType(kadi,d_x4,d_y5);
					plot.addString(kadi1[0],d_x6,d_y7,0);
					plot.plot();
			    	}
			    // The image is read by relative path from the working directory and anchored at
			    // column 4, row 0, spanning 2 columns and 5 rows.
			    WritableImage wi = new WritableImage(4.0 , 0 , 2.0 , 5.0 , new File("ELBAlogo.png"));
				a=new WritableCellFormat();
				a.setBorder(Border.ALL, BorderLineStyle.THIN);
				craporsayfasi.addImage(wi);
				craporsayfasi.setColumnView(1, 20);
			    craporsayfasi.setColumnView(2, 20);
			    // Row 8, columns 4–6, gets the three sheet names under the measurement-point
			    // header.
			    Label l6=new Label(4,8,isim1[0]);
		        	l6.setCellFormat(a);
		        	craporsayfasi.addCell(l6);
		        	Label l7=new Label(5,8,isim1[1]);
		        	l7.setCellFormat(a);
		        	craporsayfasi.addCell(l7);
		        	Label l8=new Label(6,8,isim1[2]);
		        	l8.setCellFormat(a);
		        	craporsayfasi.addCell(l8);
		        			// Row 25, columns 0–2, holds K, n and the kept-row total under the Km,
		        			// n and Ölçüm sayısı labels of row 24.
		        			jxl.write.Number number = new jxl.write.Number(0,25,kins);
		        			number.setCellFormat(a);
		        			craporsayfasi.addCell(number);
		        			jxl.write.Number number1 = new jxl.write.Number(1,25,hustu_exp);
		        			number1.setCellFormat(a);
		        			craporsayfasi.addCell(number1);
		        			jxl.write.Number number2 = new jxl.write.Number(2,25,toplamsatiroku);
		        			number2.setCellFormat(a);
		        			craporsayfasi.addCell(number2);
		        			Label l25 = new Label(4,24,"Δt 60");
		        			l25.setCellFormat(a);
		        			craporsayfasi.addCell(l25);
		        			Label l26 = new Label(5,24,"Δt 50");
		        			l26.setCellFormat(a);
		        			craporsayfasi.addCell(l26);
		        			Label l27 = new Label(6,24,"Δt 30");
		        			l27.setCellFormat(a);
		        			craporsayfasi.addCell(l27);
		        			// Fitted outputs use 5 characters with no decimals, so values of
		        			// 100000 W or more show as dashes.
		        			Label l28 = new Label(4,25,toString(dt60,5,0));
		        			l28.setCellFormat(a);
		        			craporsayfasi.addCell(l28);
		        			Label l29 = new Label(5,25,toString(dt50,5,0));
		        			l29.setCellFormat(a);
		        			craporsayfasi.addCell(l29);
		        			Label l30 = new Label(6,25,toString(dt30,5,0));
		        			l30.setCellFormat(a);
		        			craporsayfasi.addCell(l30);
		        			// The output base name goes beside "Rapor No:" at (1,3); the model
		        			// number goes to (0,8).
		        			Label l21 = new Label(1,3,dosyaismi);
		        			l21.setCellFormat(a);
		        			craporsayfasi.addCell( l21);
		        		    Label l23 = new Label(4,23,"       "+'Φ'+"L(W)");
		        		    l23.setCellFormat(sadeformat);
		        		    craporsayfasi.addCell(l23);
		        		    Label l24 = new Label(0,8,ModelNo);
			        	        	l24.setCellFormat(a);
			        	        	craporsayfasi.addCell(l24);
		        		    Date date;
		        		    date=Calendar.getInstance().getTime();
		        		    DateFormat df = new DateFormat("dd.mm.yyyy");
		        		    WritableCellFormat writeformat = new WritableCellFormat(df);
		        		    writeformat.setBorder(Border.ALL, BorderLineStyle.THIN);
		                    // The date goes to (1,4) beside "Rapor Tarihi"; writeformat is made
		                    // left-aligned after the DateTime is built and set on the cell again.
		                    DateTime dt = new DateTime(1,4,date,writeformat);
		                    writeformat.setAlignment(Alignment.LEFT);
		                    dt.setCellFormat(writeformat);
		        	        craporsayfasi.addCell(dt);
		        	        // write() saves the sheets and close() finishes the output. A
		        	        // WriteException anywhere in this try is printed by the catch below,
		        	        // and then neither runs; a BiffException from opening the input leaves
		        	        // wrapped in an IOException.
		        	        ciktitablosusuz.write(); 
		       ciktitablosusuz.close();                
		       girisdosyasi.close();
	     	}catch(WriteException e2){System.out.println("write exception");}    
	     	}catch(BiffException e1){throw new IOException(e1);}
    
       }  
   }
