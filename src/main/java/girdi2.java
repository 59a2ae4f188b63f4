/*
 * Opens a window with a text area and a button for typing a function of x. The button handler runs
 * on the Swing event thread: it passes the text to a functiongenerator, stores what createfunction
 * returns, and then sets a flag. vericiktisi is called from another thread after the constructor;
 * it polls that flag every 100 ms and then returns the stored result. The constructor's two String
 * parameters are not used.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public  class girdi2 extends Thread implements ActionListener   
{
	
	 Container container;
	 String text=" ";
	 String result="";
	 functiongenerator generator ;
	 JTextArea     textArea =  new JTextArea(text, 5, 30);    
	 JButton button; 
	 /**
	  * volatile so that the waiting thread sees the write made on the event thread.
	  */
	 volatile boolean basildi; 
	 public girdi2(String metin,String adres)
	{
		textArea.setFont( new Font( "SansSerif", Font.PLAIN, 20 ) );
		generator =new functiongenerator() ;
		button = new     JButton("fonksiyon yazıldığında basınız. değişken : x");
		JScrollPane  scrollPane = new JScrollPane(textArea); 
		JFrame   f   =    new     JFrame("fonksiyon girdi penceresi örnek: Math.sin(x)-1/(x*x-1) ");
		f.addWindowListener(new BasicWindowMonitor());
		container     =     f.getContentPane();  
		container.setLayout( new BorderLayout() ); 
	    container.add(scrollPane,BorderLayout.NORTH) ;
		container.add(button,BorderLayout.SOUTH) ;
		button.addActionListener(this)  ;
		f.pack() ;
		f.setVisible(true) ;
		 basildi=false; 
		
		
		
	}
	/**
	 * Must not run on the event thread, because the button press it waits for is handled there.
	 */
	public String vericiktisi() 
	{  
		
		// düğmeye basılana kadar bekler
		while(!basildi)
		{	try 
			{
				Thread.sleep(100); 
			} catch (InterruptedException e) 
			{ 
				System.err.println(e.toString());
			}
		}
		
	return  result;
	    
	}
	@Override
	protected void finalize() throws Throwable
		 {
			
				super.finalize() ;
			
		}	 
			
	 
    @Override
    public void actionPerformed( ActionEvent event )
    {
    	if(event.getSource() == button)
    	{	  
              text = textArea.getText();
              generator.addfunction(text) ;
              result =generator.createfunction(); 
              basildi=true;
              try
              {
            	  generator.finalize();
            	  finalize();
              }catch(Throwable tr)
              {
            	  System.err.println("girdi hatası.") ;
              }
             
    	}
    
    }
}
