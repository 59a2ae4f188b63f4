/*
 * Models an ideal-gas mixture as a list of Gas1 components, each holding its own mole amount, and
 * derives mixture properties from them. Shared totals are kept in step with that list: N is the
 * sum of component moles, M and hf are mole-weighted means, and atomList holds each element's
 * amount per mole of mixture, rebuilt by arrange_atoms after amounts change. Compositions are read
 * from named records in Gmix1.txt. Thermodynamic properties are mole-fraction averages of
 * component calls, and viscosity and conductivity use Wilke's rule. Inverse solvers recover
 * temperature from h, u, s, v or Prandtl number, and property with toString1 gathers twenty values
 * into a table.
 */
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JOptionPane;

class Gmix1 extends absfluid{

	/**
	 * When true, mixture and components report per-mole quantities; base sets it here and in every
	 * component together.
	 */
	boolean mole = true;
	/**
	 * Chooses SI or English units; unit pushes it into every component, and it also picks the
	 * default pressure in g and gt and the constants in pr and vr.
	 */
	boolean SI = true;
	public int ngas ;//gaz tipi sayisi
	String gasName;
	/**
	 * Recomputed as the sum of N_i*M_i divided by N whenever amounts change, so it stays the
	 * mole-weighted mean.
	 */
	public double M;//molecular weight
	public double h0;
	/**
	 * Kept as the mole-weighted mean of component hf, so gt adds it on a per-mole basis.
	 */
	public double hf;//formation enthalpy
	/**
	 * Equals the sum of gasList[i].N over the first ngas entries; the divisions below assume it is
	 * non-zero.
	 */
	public double N;// mole sayisi
	int ierror;//hatalari bulabilmek icin
	/**
	 * Only the first natom entries of atomList are meaningful; arrange_atoms resets it to zero
	 * before rebuilding.
	 */
	int natom ;//atom izgarasi uzunlugu
	/**
	 * Can be longer than ngas (after a skipped component in the file constructor, or after
	 * remove), so every loop is bounded by ngas rather than the array length.
	 */
	Gas1[] gasList;
	/**
	 * Each entry's N is that element's count times its gas's moles divided by total N, i.e. the
	 * amount per mole of mixture.
	 */
	Atom[] atomList;
	
	File Gmix1File;//input dosyasi;
	
	/**
	 * Shared by the file constructor and readGmix1Names; each opens a fresh reader on Gmix1.txt.
	 */
	BufferedReader cfin;
	
	/**
	 * Reads string tokens until one equals mixName, then a component count followed by that many
	 * name and amount pairs.
	 */
	public Gmix1(String mixName)throws IOException{
		try{
			 
			cfin = new BufferedReader( new FileReader("Gmix1.txt") );
			N = 0.0;
			M = 0.0;
			hf = 0.0;
			natom = 0;
			try{
				do{
					if(cfin == null)break;
					gasName = Text.readString(cfin);
					
					if(gasName.equals(mixName))break;
					
				}while(true);
			}
			catch(EOFException e){
				// Reaching end of file without a match closes the reader and returns before the
				// averaging and the base call, so gasList stays null and ngas zero.
				System.out.println("error required Gas1 mixture "+mixName+" is not found");
		        
				cfin.close();
				return;
			}
			ngas = Text.readInt(cfin);
			gasList = new Gas1[ngas];
			for(int i = 0; i < ngas; i++){
				String gasName  = Text.readString(cfin);
				double N = Text.readDouble(cfin);
				Gas1 tempGas = new Gas1(gasName,N);
				// A component that Gas1 cannot resolve reports ierror 1 and is dropped.
				if(tempGas.ierror != 1){
					try{
						gasList[i] = new Gas1(tempGas);
						gasList[i].mole = true;
					}
					catch(IOException e){
						System.out.println("IOException");
					} 
					// Totals accumulate as sums here and are divided by N after the loop; e.g. 1
					// mol with M 28 plus 3 mol with M 32 gives N 4 and M (28+96)/4 = 31.
					this.N += tempGas.N;
					this.M += tempGas.N*tempGas.M;
					hf += tempGas.N*tempGas.hf;
				}
				else {
					System.out.println("Gas1 is not found in the list");
					System.out.println("this Gas1 is not added to the list");
					// Decrementing both i and ngas reuses this slot for the next pair while still
					// reading every pair: with three records and the second unknown, the third
					// lands in slot 1, ngas ends at 2 and the array keeps length 3.
					i--;
					ngas--;
				}
				
			}
			cfin.close();
			
			// Atoms are arranged only after N is final, because add_atom divides each atom amount
			// by N.
			M /= N;
			hf /= N;
			arrange_atoms();
		}
		catch(FileNotFoundException e){
			System.out.println("File not found");
		}
		// Also runs after a missing file; with ngas 0 the loop in base does nothing.
		base("mole");
	}
	/**
	 * Returns every mixture name in the file followed by a space, reading and discarding each
	 * record's components; the end-of-file exception from Text ends the scan.
	 */
	public String readGmix1Names()throws IOException{
		String names = "";
		try{
			 
			cfin = new BufferedReader( new FileReader("Gmix1.txt") );
			
			try{
				do{
					if(cfin == null)break;
					names += Text.readString(cfin)+" ";
					// Each record's count is stored in the ngas field, replacing this mixture's
					// count.
					ngas = Text.readInt(cfin);
					for(int i = 0; i < ngas; i++){
						Text.readString(cfin);
						Text.readDouble(cfin);
					}
					
				}while(true);
			}
			catch(EOFException e){
				 
				cfin.close();
				
			}
		}
		catch(FileNotFoundException e){
			System.out.println("File Gmix1.txt not found");
		}
		return names;
		
	}
	/**
	 * The old array is not cleared: add_atom searches only the first natom entries and reallocates
	 * on each append, so resetting natom is enough.
	 */
	public void arrange_atoms(){
		// rebuild the atom list from scratch
		natom = 0;
		for(int i = 0; i < ngas; i++){
			for(int j = 0; j < gasList[i].natom; j++){
				add_atom(i, j);
			}
		}
		
		
	}
	/**
	 * Merges atom j of gas i into atomList: a known symbol gets its amount increased and returns
	 * 1, a new symbol grows the array by one and returns 2. An O count of 2 in a gas with N 1
	 * inside a mixture with N 4 adds 2*1/4 = 0.5.
	 */
	public int add_atom(int i,int j){
		for(int k = 0; k < natom; k++){
			if(gasList[i].atomList[j].symbol.equals(atomList[k].symbol)){
				atomList[k] = new Atom(atomList[k].symbol,atomList[k].N+gasList[i].atomList[j].N*gasList[i].N/N );
				return 1;
			}
		}
		Atom[] tempAtom = new Atom[natom+1];
		
		for(int k = 0; k < natom; k++){
			tempAtom[k] = new Atom(atomList[k]);
		}
		tempAtom[natom] = new Atom(gasList[i].atomList[j].symbol,gasList[i].atomList[j].N*gasList[i].N/N);
		atomList = tempAtom;
		natom++;
		return 2;
		
		
	}
	/**
	 * Empty mixture: gasList stays null and hf keeps its default of zero, so the base loop runs
	 * zero times.
	 */
	public Gmix1()throws IOException{
		ngas = 0;
		N = 0.0;
		M = 0.0;
		base("mole");
	}
	/**
	 * Copies every scalar and rebuilds each gas and atom through their copy constructors, so the
	 * copy's entries are new objects.
	 */
	public Gmix1(Gmix1 tempmix)throws IOException{
		gasName = tempmix.gasName;
		N = tempmix.N;
		M = tempmix.M;
		hf = tempmix.hf;
		ngas = tempmix.ngas;
		natom = tempmix.natom;
		gasList = new Gas1[ngas];
		for(int i = 0; i < ngas; i++){
			gasList[i] = new Gas1(tempmix.gasList[i]);
			
			
		}
		atomList = new Atom[natom];
		for(int i = 0; i < natom; i++){
			atomList[i] = new Atom( tempmix.atomList[i]);
		}
		base("mole");
	}
	/**
	 * The array elements are the caller's Gas1 objects, not copies; the totals are summed from
	 * them and divided by N.
	 */
	public Gmix1(Gas1[] tempgasList){
		N = 0.0;
		M = 0.0;
		hf = 0.0;
		natom = 0;
		ngas = tempgasList.length;
		gasList = new Gas1[ngas];
		for(int i = 0; i < ngas; i++){
			gasList[i] = tempgasList[i];
			N += gasList[i].N;
			M += gasList[i].N*gasList[i].M;
			hf += gasList[i].N*gasList[i].hf;
		}
		M /= N;
		hf /= N;
		arrange_atoms();
		base("mole");
		
	}
	/**
	 * Keeps the composition and sets the total to N_in: normalise turns amounts into fractions,
	 * then each is scaled, so amounts 1 and 3 with N_in 2 become 0.5 and 1.5. M and hf stay valid
	 * because fractions are unchanged.
	 */
	public void changeN(double N_in)throws IOException{
		normalise();
		for(int i = 0; i < ngas; i++){
			gasList[i].N *= N_in;
		}	
		N = N_in;
		
	}
	/**
	 * Any name other than "mole" selects the mass basis; the flag is pushed into every component
	 * so their results match the mixture's.
	 */
	public boolean base(String basename){
		if(basename.equals("mole")){mole = true; for(int i = 0; i < ngas; i++){gasList[i].mole = true;}}
		else {mole = false; for(int i = 0; i < ngas; i++){gasList[i].mole = false;}}
		return mole;
	
	}
	/**
	 * Any name other than "SI" selects English units, again pushed into every component.
	 */
	public boolean unit(String unitname){
		if(unitname.equals("SI")){SI = true; for(int i = 0; i < ngas; i++){gasList[i].SI = true;}}
		else {SI = false;for(int i = 0; i < ngas; i++){gasList[i].SI = false;}}
		return SI;
	
	}
	/**
	 * A component with the same name has its N increased; otherwise a copy is appended in a new
	 * array one longer. M is held as M*N until the new N is known, and hf is averaged with the old
	 * N before N changes, so the order of these lines matters: N 4 and M 31 plus 1 mol of M 44
	 * gives (124+44)/5 = 33.6.
	 */
	public void add(Gas1 tempgas ) throws IOException{
		
		boolean notfound = true;
		for(int i = 0; i < ngas; i++){
			if(gasList[i].gasName.equals(tempgas.gasName)){
				
				notfound = false;
				M = M*N + tempgas.M*tempgas.N;
				hf = (hf*N + tempgas.hf*tempgas.N)/(N + tempgas.N);
				gasList[i].N += tempgas.N;
				N += tempgas.N;
				M /= N;
			}
		}
		if(notfound){
			// Existing gases and tempgas are copied, so the caller's object is not stored in the
			// list.
			Gas1[] tempgaslist = new Gas1[ngas+1];
			for(int i = 0; i < ngas; i++){
				tempgaslist[i] = new Gas1(gasList[i]);
			}
			
			ngas++;
			double tempM = M*N + tempgas.M*tempgas.N;
			hf = (hf*N + tempgas.hf*tempgas.N)/(N + tempgas.N);
			N += tempgas.N;
			M = tempM / N;
			tempgaslist[ngas-1] = new Gas1(tempgas);
			gasList = tempgaslist;
			
		}
		
		// Rebuilt after each add because every atom amount is divided by the new N.
		arrange_atoms();
		
	}
	/**
	 * Drops the first component named gasname by copying the others into a new array and summing
	 * N, M and hf afresh from them; the new array keeps one unused trailing slot. With no match,
	 * only the atom rebuild happens.
	 */
	public void remove(String gasname) throws IOException{
		
				
		for(int i = 0; i < ngas; i++){
			if(gasList[i].gasName.equals(gasname)){
				Gas1[] tempgaslist = new Gas1[ngas];
				M = 0;
				N = 0;
				hf = 0;
				for(int j = 0; j < i; j++){
					
					tempgaslist[j] = new Gas1(gasList[j]);
					M += tempgaslist[j].M *tempgaslist[j].N;
					hf += tempgaslist[j].hf *tempgaslist[j].N;
					N += tempgaslist[j].N;
						
				
				}
				for(int j = i; j < ngas-1; j++){
					tempgaslist[j] = new Gas1(gasList[j+1]);
					M += tempgaslist[j].M *tempgaslist[j].N;
					hf += tempgaslist[j].hf *tempgaslist[j].N;
					N += tempgaslist[j].N;
				}
				
				M /= N;
				hf /= N;
				ngas--;
				gasList = tempgaslist;
				break;
			}
		}
		arrange_atoms();
		
	}
	/**
	 * Same merge as add(Gas1), with the component first built from a name and mole amount.
	 */
	public void add(String name,double N1)throws IOException{
		Gas1 tempgas = new Gas1(name,N1);
		boolean notfound = true;
		for(int i = 0; i < ngas; i++){
			if(gasList[i].gasName.equals(tempgas.gasName)){
				
				notfound = false;
				M = M*N + tempgas.M*tempgas.N;
				hf = (hf*N + tempgas.hf*tempgas.N)/(N + tempgas.N);
				gasList[i].N += tempgas.N;
				N += tempgas.N;
				M /= N;
			}
		}
		if(notfound){
			Gas1[] tempgaslist = new Gas1[ngas+1];
			for(int i = 0; i < ngas; i++){
				tempgaslist[i] = new Gas1(gasList[i]);
			}
			
			ngas++;
			double tempM = M*N + tempgas.M*tempgas.N;
			hf = (hf*N + tempgas.hf*tempgas.N)/(N + tempgas.N);
			N += tempgas.N;
			M = tempM / N;
			tempgaslist[ngas-1] = new Gas1(tempgas);
			gasList = tempgaslist;
			
		}
		arrange_atoms();
		
	}
	
	
	/**
	 * Moves the moles of later same-named entries into the first one and shifts the rest left; j--
	 * rechecks the entry that moved into slot j. N, M and hf need no update since moles only move
	 * between entries of the same gas. The array is compacted only if ngas shrank.
	 */
	public void simplify()throws IOException{
		double temp = ngas;
		for(int i = 0; i < ngas; i++){
			for(int j = i+1; j < ngas; j++){
				if(gasList[i].gasName.equals(gasList[j].gasName)){
					gasList[i].N += gasList[j].N;
					for(int k = j; k < ngas-1; k++ ){
						gasList[k] = new Gas1(gasList[k+1]);
					}
					ngas--;
					j--;
				}
			}
		}
		if(temp == ngas)return;
		Gas1[] tempgaslist = new Gas1[ngas];
		for(int i = 0; i < ngas; i++){
			tempgaslist[i] = new Gas1(gasList[i]);
		}
		gasList = tempgaslist;
		
	}
	
	/**
	 * Turns each amount into a mole fraction and sets N to 1; this requires N to be non-zero.
	 * Atoms are then rebuilt against the new N.
	 */
	public void normalise()throws IOException{
		for(int i = 0; i < ngas; i++){
			
			gasList[i].N = gasList[i].N/N;
			
		}
		N = 1. ;
		arrange_atoms();
	}
	/**
	 * Ni is read in gasList order and must have at least ngas entries; N, M and hf are recomputed
	 * from scratch.
	 */
	public void changeMix(double[] Ni)throws IOException{
		N = 0.0;
		M = 0.0;
		hf = 0.0;
		for(int i = 0; i < ngas; i++){
			gasList[i].N = Ni[i];
			N += Ni[i];
			M += Ni[i]*gasList[i].M;
			hf += Ni[i]*gasList[i].hf;
		}
		M /= N;
		hf /= N;
		arrange_atoms();
	}
	 
	// Wilke mixing rule
	public double vis(double T){
		double mu = 0.0,mu1,temp,eta,ratio,root;
		// Gas i's denominator sums x_j*phi_ij with phi_ij = (1 + sqrt(mu_i/mu_j)*(M_j/M_i)^0.25)^2
		// / sqrt(8(1+M_i/M_j)); for i = j, ratio 1 and root 1 give phi = 4/4 = 1.
		for(int i = 0; i < ngas; i++){
			temp = 0.0;
			for(int j = 0; j < ngas; j++){
				ratio = gasList[i].M/gasList[j].M;
          		// A zero viscosity for gas j sets root to 0, so phi_ij reduces to
          		// 1/sqrt(8+8*ratio) instead of dividing by zero.
          		if(gasList[j].vis(T) != 0.0) 
          			root = Math.sqrt((gasList[i].vis(T)/gasList[j].vis(T)));
          		else
          			root = 0.0;
          		eta = 1.0 + root/Math.pow(ratio, 0.25);
          		temp += eta*eta/Math.sqrt(8.0 + 8.0*ratio)*gasList[j].N/N;
          	
			}
				// The numerator is x_i*mu_i, and the mixture value is the sum of these quotients.
				mu1 = gasList[i].N/N*gasList[i].vis(T);
				mu += mu1/temp;
		}
		return mu;
	}
	
	// Wilke mixing rule
	public double k(double T){
		// Same weighting and zero guard as vis, with component conductivities in place of
		// viscosities.
		double k = 0.0,k1,temp,eta,ratio,root;
		for(int i = 0; i < ngas; i++){
			temp = 0.0;
			for(int j = 0; j < ngas; j++){
				ratio = gasList[i].M/gasList[j].M;
          		if(gasList[j].k(T) != 0.0) 
          			root = Math.sqrt((gasList[i].k(T)/gasList[j].k(T)));
          		else
          			root = 0.0;
          		eta = 1.0 + root/Math.pow(ratio, 0.25);
          		temp += eta*eta/Math.sqrt(8.0 + 8.0*ratio)*gasList[j].N/N;
          
			}
			k1 = gasList[i].N/N*gasList[i].k(T);
			k += k1/temp;

		}
		return k;
	}
	/**
	 * Computes Cp*mu/k; dividing by M and multiplying by 1000 turns a kJ per kmole K heat capacity
	 * into J per kg K, matching the SI mole-basis units in the table.
	 */
	public double Prandtl(double T){
		return ((Cp(T)*vis(T)/k(T))/M)*1000.;
		
	}
	/**
	 * Mole-weighted mean of component enthalpies; H multiplies it back by N.
	 */
	public double h(double T){
		double h = 0.0;
		
		for(int i = 0; i < ngas; i++){
			h += gasList[i].h(T)*gasList[i].N;
		}
		return h/N;
		
	}
	/**
	 * Inverts h(T) by regula falsi inside the first interval found by T_bracket. If the ends do
	 * not straddle the root, it prints a warning and continues.
	 */
	public double T(double h){
		double[][] fn = T_bracket( h);
	
	double max_guess = fn[1][0];
	double min_guess = fn[0][0];
	int MAX_ITER = 50;
	double tolerans = 1.e-4;
	double c = min_guess;
	double f_min_guess = h(min_guess) - h;
	double f_max_guess = h(max_guess)-h;
	if(f_max_guess*f_min_guess > 0){
		
		System.out.println("K\u00f6k s?n?rlar? do?ru olarak se\u00e7ilmemi? \n sonu\u00e7 hatal? olabilir");
	}
	if(!(f_min_guess < 0.0)){// min_guess is kept on the side where h(T) - h is negative
		min_guess = max_guess;
		max_guess = c;
		double temp = f_min_guess;
		f_min_guess = f_max_guess;
		f_max_guess = temp;
	}
	// between may be negative after the swap, and the formula below works either way: min 300 with
	// f -2 and max 400 with f 6 gives c = 300 + 100*(-2)/(-8) = 325.
	double between = max_guess - min_guess;
	
for(int j = 1; j <= MAX_ITER; j++){
		c = min_guess + between*f_min_guess/(f_min_guess-f_max_guess);//regula falsi yontemi
		
		
		double fc = h(c) - h;
		double distance;
		// The new point replaces the end of the same sign, keeping the root bracketed; distance is
		// how far that end moved, and a move under tolerans ends the search.
		if( fc < 0.0){
			distance = min_guess - c;
			min_guess = c;
			f_min_guess = fc;
		}
		else {
			distance = max_guess - c;
			max_guess = c;
			f_max_guess = fc;
			}
		between = max_guess - min_guess;	//distance olayinin amaci nerede basladigimizi bilmek
		//ve aradan ne kadar seyrettigimizi bilmek.Cunku Regula Falsi 'min'
															//icin degisik, 'max' icin degisik yollar uyguluyor.
		if(( Math.abs(distance) < tolerans)||( fc == 0.0))
			return c;
		
	}
	// After 50 iterations, the last estimate is returned with a warning.
	System.out.println("Uyar\u0131 maximum iterasyon say?s? a??ld? \n \u00e7\u00f6z\u00fcm ge\u00e7erli olm\u0131yabilir");
	return c;
	 }
	 public double[][] T_bracket(double p_h){
	/*
	Finds the temperature interval in which h(T) equals p_h.
	min and max of t temperature are defined
	*/
	
	int nc  = 10;// the number of subintervals 
	
	int nr = 1;// number of expected root
		
	double[][] fnmnmx = new double[2][nr];// fnmnmx[0] ara deger fnmnmx[1] max deger icin ayrilir
	double tmin1 = 273.15;// lowest t temperature is defined
	double tmax2 = 3000.0;// highest t temperature is defined
	int i_temp = 0;
	
	
	
	// Scans [273.15, 3000] in 10 steps of 272.685 and keeps the first step where h(T)-p_h changes
	// sign or is zero at its left end, as {{left},{right}}.
	double interval_ = (tmax2 - tmin1)/nc;
	
	
	double t = tmin1;
	double f1 = h(t) - p_h;
	
	for(int k = 1; k <= nc; k++){
		t += interval_;
		
		double f2 = h(t) - p_h;
		
		if((f1*f2 < 0.0)||(f1 == 0.0)){
			fnmnmx[0][i_temp] = t-interval_;
			fnmnmx[1][i_temp] = t;
			i_temp++;
		}	
		f1 = f2;	
	if(nr==i_temp){break;}
	
	}

	// With no qualifying step found, the zero-filled array is returned.
	if(i_temp == 0){
		System.out.println("arama tamamland? k\u00f6k olan b\u00f6lge bulunamad?");
	}
	else if(i_temp < nr){
		System.out.println("arama tamamland? sadece "+i_temp+" adet k\u00f6k bulundu \n"+"siz "+nr+" adet k\u00f6k i\u00e7in arama yapt?rd?n?z");
		double[][] temp = new double[2][i_temp];
		for(int i = 0; i < i_temp; i++){temp[0][i] = fnmnmx[0][i]; temp[1][i] = fnmnmx[1][i];}
		System.out.println("===========================bracket bitti===================================");
		return temp;
		
	}
	return fnmnmx;
	}

	/**
	 * Mole-weighted mean of component ht; HT scales it by N.
	 */
	public double ht(double T){
		double ht = 0.0;
		
		for(int i = 0; i < ngas; i++){
			ht += gasList[i].ht(T)*gasList[i].N;
		}
		return ht/N;
		
	}
	public double H(double T){// double T temperature
		return h(T)*N;
		
	}
	public double HT(double T){// double T temperature
		return ht(T)*N;
		
	}
	/**
	 * Mole-weighted mean of component internal energies.
	 */
	public double u(double T){
		double utemp = 0.0;
		
		for(int i = 0; i < ngas; i++){
			utemp += gasList[i].u(T)*gasList[i].N;
		}
		return utemp/N;
		
	}
	/**
	 * g = h - T*s at pressure P; gt also adds the mean formation enthalpy hf.
	 */
	public double g(double T, double P){
		return h(T)-T*s(T,P);
		
	}
	public double gt(double T, double P){
		return h(T) + hf -T*s(T,P);
		
	}
	/**
	 * The one-argument forms use a fixed pressure chosen by the SI flag: 1.0 for SI, 14.503684
	 * otherwise.
	 */
	public double gt(double T){
		double P;
		if(!SI){P = 14.503684;}
		else {P = 1.;}
		return h(T) + hf -T*s(T,P);
		
	}
	public double g(double T){
		double P;
		if(!SI){P = 14.503684;}
		else {P = 1.;}
		return h(T)- T*s(T,P);
		
	}
	/**
	 * The capital-letter forms are mixture totals: the per-mole value times N.
	 */
	public double G(double T, double P){
		return g(T,P)*N;
		
	}
	public double G(double T){
		return g(T)*N;
		
	}
	public double GT(double T){
		return gt(T)*N;
		
	}
	public double GT(double T, double P){
		return gt(T, P)*N;
		
	}
	/**
	 * Mole-weighted mean of component Cp; gamma divides it by Cv at the same T.
	 */
	public double Cp(double T){
		double cptemp = 0.0;
		
		for(int i = 0; i < ngas; i++){
			cptemp += gasList[i].Cp(T)*gasList[i].N;
		}
		return cptemp/N;
		
	}
	public double Cv(double T){
		double cptemp = 0.0;
		
		for(int i = 0; i < ngas; i++){
			cptemp += gasList[i].Cv(T)*gasList[i].N;
		}
		return cptemp/N;
		
	}
	public double gamma(double T){
		return Cp(T)/Cv(T);
		
	}
	/**
	 * Ideal-gas speed of sound sqrt(gamma*R*T/M), where 8.3145e3 is the molar gas constant in
	 * J/(kmol K), so R/M is per kg.
	 */
	public double c(double T){
		return Math.sqrt((8.3145e3/M)*T*gamma(T));//M=kg/kmol 
	}
	/**
	 * Mole-weighted mean of component entropies at (T,P); the one-argument form uses each gas's
	 * s(T).
	 */
	public double s(double T, double P){
		double stemp = 0.0;
		
		for(int i = 0; i < ngas; i++){
			stemp += gasList[i].s(T,P)*gasList[i].N;
		}
		return stemp/N;
		
	}
	public double s(double T){
		double stemp = 0.0;
		
		for(int i = 0; i < ngas; i++){
			stemp += gasList[i].s(T)*gasList[i].N;
		}
		return stemp/N;
		
	}
	/**
	 * Returns exp((s(T) - s(Tref))/R), with Tref the ice point in the active units (273.15 K or
	 * 491.67 R) and R the molar gas constant; on the mass basis, R is divided by M to match
	 * per-mass entropies.
	 */
	public double pr(double T){
		
		double Tref,R;
		if(!SI){
			Tref = 491.67;
			R = 1.986;
		}
		else{
			Tref = 273.15;
			R = 8.3145;
		}
		if(!mole)R /= M;
		double s1,s2,s3;
		s1 = s(T);
		s2 = s(Tref);
		s3 = Math.exp((s1-s2)/R);
		System.out.println("s1="+s1+"s2="+s2+"s3="+s3);
		return Math.exp((s(T)-s(Tref))/R);
		
	}
	/**
	 * Built on pr(T), so each call also prints pr's entropy line.
	 */
	public double vr(double T){
	
		double R;
		if(!SI){
			R = 1.986;
		}
		else{
			R = 8.3145;
		}
		
		return (R/M)*T/pr(T)*10.0;
		
	}
	/**
	 * Mole-weighted mean of component specific volumes at (T,P).
	 */
	public double v(double T, double P){
		double vtemp = 0.0;
		
		for(int i = 0; i < ngas; i++){
			vtemp += gasList[i].v(T, P)*gasList[i].N;
		}
		return vtemp/N;
		
	}
	
	/**
	 * For 'v', the ideal-gas law is solved directly, T = P*1e5*v/8314, with pressure in bar turned
	 * into Pa. For 'h', 'u' and 's', Newton's method runs from 300 using dh/dT = Cp, du/dT = Cv
	 * and ds/dT = Cp/T, stopping when a step is under 1e-8 or after 400 steps. Any other choice
	 * prints a message and returns 300.
	 */
	public  double T(char input_choice, double temp_of_input, double pressure){
		final double T0 =300.0;
		double T = T0;
		double delt=1.0e-8,dt;//delt ise temperatur icin error deltdir
		if (input_choice == 'v') {
			return (pressure*1.0e5)*temp_of_input/8314.0;
		}
			
		int MAX_ITER=400;
		for(int i1 = 0; i1 < MAX_ITER; i1++){
			if(input_choice == 'h'){dt=-(h(T)-temp_of_input)/Cp(T);}
			else if(input_choice == 'u'){dt=-(u(T)-temp_of_input)/Cv(T);}
			else if(input_choice == 's'){dt=-(s(T,pressure)-temp_of_input)/(Cp(T)/T);}
			else {System.out.println("wrong name defined please try h,u,s ot v"); return T; }
			T+=dt;
			
			if(Math.abs(dt) < delt    ) return T;
		}
		
		return T;
		
	}
	/**
	 * 'v' rearranges the same ideal-gas form; 's' uses s(T,P) = s(T,1) - R ln P with R 8.314,
	 * giving P = exp((s(T,1) - s)/8.314). Other choices print a message and return 1.0.
	 */
	public double P(char input_choice, double temp_of_input, double temperature){
		double P = 1.0;
		if (input_choice == 'v') {
			return 8314.0*temperature/temp_of_input*1.0e-5;
		}
		else if (input_choice == 's'){
			return Math.exp((s(temperature,1.0) - temp_of_input)/8.314);
		}	
		else {System.out.println("wrong name defined please try s or v"); return P; }
		
			
		
	}
	
	//************************add assign functions*****************
	public void multiplyassign(double a)
	{
		// Scales every amount and N by a; fractions, M, hf and the per-mole atom amounts stay the
		// same.
		for(int i = 0; i < ngas; i++){
			gasList[i].N *= a;
		}
			N *= a;
		
			
	}
	/**
	 * Merges p's moles and molar mass the way add(Gas1) does, copying p when it is new.
	 */
	public void addassign(Gas1 p) throws IOException{
		boolean notfound = true;
		for(int i = 0; i < ngas; i++){
			if(gasList[i].gasName.equals(p.gasName)){
				notfound = false;
				M = M*N + p.M*p.N;
				gasList[i].N += p.N;
				N += p.N;
				M /= N;
			}
		}
		if(notfound){
			Gas1[] tempmix =  new Gas1[ngas+1];
			for(int i = 0; i < ngas; i++)tempmix[i] = new Gas1(gasList[i]);
			ngas++;
			double tempM = M*N + p.M*p.N;
			N += p.N;
			M = tempM / N;
			tempmix[ngas-1] = new Gas1(p);
			gasList = tempmix;
		}
		
	}
	/**
	 * Adds each gas of mixture through add, so the other mixture's objects are only read and atoms
	 * are rebuilt after each gas.
	 */
	public void addassign(Gmix1 mixture) throws IOException{
		for(int i = 0; i <  mixture.ngas; i++){
			add(mixture.gasList[i])	;
		}
			
	}
	/**
	 * Returns a scaled copy and modifies neither argument; the copy's M and hf still hold because
	 * fractions are unchanged.
	 */
	public Gmix1 multiply(double Ni, Gmix1 mixture)throws IOException{
		Gmix1 temp = new Gmix1(mixture);
		temp.N *= Ni;
		
		for(int i = 0; i < temp.ngas; i++){
			temp.gasList[i].N *= Ni;
		}
		return temp;
		
	}
	/**
	 * Both argument orders return a copy of mixture with a copy of p added; neither argument is
	 * modified.
	 */
	public Gmix1 add(Gmix1 mixture, Gas1 p)throws IOException{
			Gmix1 temp = new Gmix1(mixture);
			temp.add(new Gas1(p))	;
			return temp;
	}
	public Gmix1 add( Gas1 p, Gmix1 mixture)throws IOException{
		Gmix1 temp = new Gmix1(mixture);
		temp.add(new Gas1( p)) ;
		return temp;
	}
	/**
	 * Returns a copy of mixture_a with every gas of mixture_b merged in by name.
	 */
	public Gmix1 add(Gmix1 mixture_a, Gmix1 mixture_b)throws IOException{
		Gmix1 temp = new Gmix1(mixture_a);
		for(int i = 0; i < mixture_b.ngas; i++){
			temp.add(mixture_b.gasList[i]);
		}
		return temp;
	}
	/**
	 * The array is new, but its elements are p's Gas1 objects, so an amount change to a gas shows
	 * through both mixtures.
	 */
	public void assign(Gmix1 p) throws IOException{
		gasName = p.gasName;
		N = p.N;
		M = p.M;
		ngas = p.ngas;
		Gas1[] tempgasList = new Gas1[ngas];
		for(int i = 0; i < ngas; i++){
			tempgasList[i] = p.gasList[i];
		}
		gasList = tempgasList;
		
	}
	/**
	 * Replaces the contents with a single copy of p.
	 */
	public void assign(Gas1 p) throws IOException{
		gasName = p.gasName;
		N = p.N;
		M = p.M;
		ngas = 1;
		gasList = new Gas1[ngas];
		gasList[0] = new Gas1(p);
		
	}
	/**
	 * Selects the output by keyword; an unknown keyword returns an empty string.
	 */
	public String toString(String name_of_text){
			String text = "";
		
		if(name_of_text.equals("name")){
			text += (gasName+"\n")	;
		}
		else if(name_of_text.equals("formula")){
			for(int i = 0; i < ngas; i++){
				text += " "+gasList[i].toString()+" "+gasList[i].N+"\n";	
			}
		}
		else if(name_of_text.equals("composition")){
			for(int i = 0; i < natom; i++){
				text += atomList[i].toString()+"\n";	
			}
		}
		
		return text;
	}
	/**
	 * Row i holds label, value and unit for property(T,P)[i]; the unit column comes from the SI
	 * and mole flags, and the four branches cover every combination.
	 */
	public String[][] toString1(double T, double P){
		String[][] table = new String[20][3];
		table[0][0] = "P, pressure                  ";
		table[1][0] = "T, temperature               ";
		table[2][0] = "v, specific volume           ";
		table[3][0] = "   density                   "; 
		table[4][0] = "h, enthalpy                  ";
		table[5][0] = "u, internal energy           ";
		table[6][0] = "s, entropy                   ";
		table[7][0] = "g, qibbs free energy         ";
		table[8][0] = "ht,chemical entropy          ";
		table[9][0] = "gt,chemical gibbs f.e.       ";
		table[10][0] = "Cp, specific heat at const P ";
		table[11][0] = "Cv, specific heat at const v";
		table[12][0] = "Cp/Cv, adiabatic constant   ";
		table[13][0] = "c, speed of sound           ";
		table[14][0] = "viscosity                   "; 
		table[15][0] = "thermal conductivity        ";
		table[16][0] = "M, molecular weight         ";
		table[17][0] = "Prandtl number              "; 
		table[18][0] = "Pr, reduced pressure        ";
		table[19][0] = "vr, reduced volume          ";
		
			if(SI&&!mole){
				table[0][2] = " bars          ";
				table[1][2] = " deg K         ";
				table[2][2] = " m^3/kg        ";
				table[3][2] = " kg/m^3        ";
				table[4][2] = " KJ/kg         ";
				table[5][2] = " KJ/kg         ";
				table[6][2] = " KJ/kg K       ";
				table[7][2] = " KJ/kg         ";
				table[8][2] = " KJ/kg         ";
				table[9][2] = " KJ/kg         ";
				table[10][2] = " KJ/kg K        ";
				table[11][2] = " KJ/kg K       ";
				table[12][2] = "               ";
				table[13][2] = " m/s           ";
				table[14][2] = " Ns/m^2        ";
				table[15][2] = " W/m K         ";
				table[16][2] = " kg/kmol       ";
				table[17][2] = "               ";
				table[18][2] = "               ";
				table[19][2] = "               "; 
			}						
			else if(SI&&mole){			
																
				table[0][2] = " bars          ";
				table[1][2] = " deg K         ";
				table[2][2] = " m^3/kmole     ";
				table[3][2] = " kmole/m^3     ";
				table[4][2] = " KJ/kmole      ";
				table[5][2] = " KJ/kmole      ";
				table[6][2] = " KJ/kmole K    ";
				table[7][2] = " KJ/kmole      ";
				table[8][2] = " KJ/kmole      ";
				table[9][2] = " KJ/kmole      ";
				table[10][2] = " KJ/kmole K    ";
				table[11][2] = " KJ/kmole K   ";
				table[12][2] = "               ";
				table[13][2] = " m/s           ";
				table[14][2] = " Ns/m^2        ";
				table[15][2] = " W/m K         ";
				table[16][2] = " kg/kmol       ";
				table[17][2] = "               ";
				table[18][2] = "               ";
				table[19][2] = "               "; 
								
			}
			else if(!SI&&mole){			
																
				table[0][2] = " lbf/in^2, psia  ";
				table[1][2] = " deg R           ";
				table[2][2] = " ft^3/lbmole     ";
				table[3][2] = " lbmole/ft^3     ";
				table[4][2] = " BTU/lbmole      ";
				table[5][2] = " BTU/lbmole      ";
				table[6][2] = " BTU/lbmole K    ";
				table[7][2] = " BTU/lbmole      ";
				table[8][2] = " BTU/lbmole      ";
				table[9][2] = " BTU/lbmole      ";
				table[10][2] = " BTU/lbmole K   ";
				table[11][2] = " BTU/lbmole K   ";
				table[12][2] = "                ";
				table[13][2] = " ft/s           ";
				table[14][2] = " lbm/(ft.s)     ";
				table[15][2] = " BTU/(hr ft R)  ";
				table[16][2] = " lbm/lbmole     ";
				table[17][2] = "                ";
				table[18][2] = "                ";
				table[19][2] = "                "; 
			}
			else if(!SI&&!mole){			
																
				table[0][2] = " lbf/in^2, psia  ";
				table[1][2] = " deg R           ";
				table[2][2] = " ft^3/lbm     ";
				table[3][2] = " ft^3/lbm     ";
				table[4][2] = " BTU/lbm      ";
				table[5][2] = " BTU/lbm      ";
				table[6][2] = " BTU/lbm K    ";
				table[7][2] = " BTU/lbm      ";
				table[8][2] = " BTU/lbm      ";
				table[9][2] = " BTU/lbm      ";
				table[10][2] = " BTU/lbm K    ";
				table[11][2] = " BTU/lbm K   ";
				table[12][2] = "                ";
				table[13][2] = " ft/s           ";
				table[14][2] = " lbm/(ft.s)     ";
				table[15][2] = " BTU/(hr ft R)  ";
				table[16][2] = " lbm/lbmole     ";
				table[17][2] = "                ";
				table[18][2] = "                ";
				table[19][2] = "                "; 
			}
		double[] calc_property = property(T,P);
		for(int i = 0; i < 20; i++){
			table[i][1] = calc_property[i]+"";
		}
			
			
			return table;
	}
	
	/**
	 * The index order must match toString1's labels and fp, which reads index 17, the Prandtl
	 * number; density is 1/v.
	 */
	public double[] property(double T, double P){
		double[] property = new double[20];
		property[0] = P;
		property[1] = T;
		property[2] = v(T, P);
		property[3] = 1/property[2];
		property[4] = h(T);
		property[5] = u(T);	
		property[6] = s(T, P);
		property[7] = g(T, P);
		property[8] = ht(T);
		property[9] = gt(T, P);
		property[10] = Cp(T);
		property[11] = Cv(T);
		property[12] = gamma(T);
		property[13] = c(T);
		property[14] = vis(T);
		property[15] = k(T);
		property[16] = M;
		property[17] = Prandtl(T);
		property[18] = pr(T);
		property[19] = vr(T);
		
		
		return property;
		
	}
	/**
	 * Factory that reads the named mixture from Gmix1.txt.
	 */
	public static absfluid getInstance(String name) throws IOException {
		return new Gmix1(name);
	}
	/**
	 * These overrides drop P or V wherever the mixture formulas take only T.
	 */
	@Override
	public double h_TP(double T, double P) throws GException {
		return h(T);
	}
	@Override
	public double T(double h, double P) throws GException {
		return T(h);
	}
	@Override
	public double h_TV(double T, double V) throws GException {
		return h(T);
	}
	@Override
	public double x(double T, double P) throws GException {
		return 2;
	}
	@Override
	public double k(double T, double P) throws GException {
		return k(T);
	}
	@Override
	public double vis(double T, double P) throws GException {
		return vis(T);
	}
	/**
	 * Density as the reciprocal of v(T,P).
	 */
	@Override
	public double ro(double T, double P) throws GException {
		return 1/v(T, P);
	}
	
	@Override
	public double cp(double T, double P) throws GException {
		return Cp(T);
	}
	
	@Override
	public double sigma(double T, double P) throws GException {
		return Double.NaN;
	}
	/**
	 * Zero when the Prandtl number at (T,P) equals x; each call computes all twenty properties.
	 */
	double fp(double x,double T, double P){
		return property(T, P)[17]-x;
	}
	/**
	 * Finds T in [300, 2500] where the Prandtl number equals the first argument, using inverse
	 * quadratic interpolation through three points kept as x0 < x2 < x1. It stops when |y2| <
	 * 1e-5, when x2 and the new estimate differ by no more than 0.001, or after 500 iterations.
	 */
	public double Ti(double Pr, double P ){
		double Tmin = 300.0;
		double Tmax = 2500.0;
		int maxIter = 500,count = 0;		
		double tolerance = 1.0e-5;
		double Tdelta = 0.001;
		
		double x0 = Tmin;
		double y0 = fp(Pr, x0,P);
		double x1 = Tmax;
		double y1 = fp(Pr, x1,P);
		double x2 = (x0+x1)/2;
		double y2 = fp(Pr, x2,P);
		// An exact hit at a starting point is returned at once.
		if(y0 == 0.0){return x0;}
		if(y1 == 0.0){return x1;}
		if(y2 == 0.0){return x2;}
		// inverse quadratic interpolation through the three points
		double xr = -( y1*y2*x0*(y1-y2)+
					y2*y0*x1*(y2-y0)+
					y0*y1*x2*(y0-y1) )/((y0-y1)*(y1-y2)*(y2-y0));		
		double yr = fp(Pr, xr,P);
		
		double	absolute = Math.abs(x2-xr); 
	
		for(; absolute > Tdelta && count < maxIter; count++){
			if(Math.abs(y2) < tolerance) return x2;
			// When the estimate falls outside the current points, the midpoint between x2 and the
			// end it passed is used instead.
			if((xr < x0)||(xr > x1) ){
				xr = (xr < x0) ? (x0+x2)/2 : (x2+x1)/2;
				yr = fp(Pr, xr,P);
				// The midpoint becomes x2 and the old x2 becomes the end on its side, so x0 < x2 <
				// x1 still holds.
				if( xr>x2 ){ 
						x0 = x2;
						y0 = y2;
						x2 = xr;
						y2 = yr;
				} else if( xr<x2  ){
						x1 = x2;
						y1 = y2;
						x2 = xr;
						y2 = yr;
					}	
			}
			else{
				// An estimate inside the range is reordered the same way, then a new estimate is
				// interpolated from the updated points.
				if(( xr > x2) ){ 
					x0 = x2;
					y0 = y2;
					x2 = xr;
					y2 = yr;
					
				}
				else if(( xr < x2) ){
					x1 = x2;
					y1 = y2;
					x2 = xr;
					y2 = yr;
					
				}	
					xr = -( y1*y2*x0*(y1-y2)+
							y2*y0*x1*(y2-y0)+
							y0*y1*x2*(y0-y1) )/((y0-y1)*(y1-y2)*(y2-y0));
					yr = fp(Pr, xr,P);
					absolute = Math.abs(x2-xr); 
				
			}
		}
		// Running out of iterations shows a warning dialog, and the latest estimate is returned.
		if(count >= maxIter){
			JOptionPane.showMessageDialog(null,"Uyar\u0131 maximum iterasyon say\u0131s\u0131 a\u015f\u0131ld\u0131 \n \u00e7\u00f6z\u00fcm ge\u00e7erli olm\u0131yabilir","MAKS\u0130MUM ITERASYON SAYISI UYARISI",JOptionPane.WARNING_MESSAGE);
		}
		
	return xr;
	
}

	
}
