/*
 * Opens a window with a text area and a button for typing a function of x and y. The button
 * handler runs on the Swing event thread: it passes the text to a functiongenerator3D, stores what
 * createfunction returns, and then sets a flag. vericiktisi is called from another thread after
 * the constructor; it polls that flag every 100 ms and then returns the stored result. The
 * constructor's two String parameters are not used.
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

public  class girdi3 extends Thread implements ActionListener   
{
	
	 Container container;
	 String text=" ";
	 String result="";
	 functiongenerator3D generator ;
	 JTextArea     textArea =  new JTextArea(text, 5, 40);    
	 JButton button; 
	 /**
	  * volatile so that the polling thread sees the write made on the event thread.
	  */
	 volatile boolean basildi; 
	 public girdi3(String metin,String adres)
	{
		textArea.setFont( new Font( "SansSerif", Font.PLAIN, 20 ) );
		generator =new functiongenerator3D() ;
		button = new     JButton("3D fonksiyon yazıldığında basınız değişkenler : x ve y");
		JScrollPane  scrollPane = new JScrollPane(textArea); 
		JFrame   f   =    new     JFrame("3D fonksiyon girdi penceresi : örnek fonksiyon :  Math.sin(x*(1-0.1*y*Math.random()))*Math.cos(y) ");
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
              // result is assigned before the volatile flag, so a thread that sees basildi true
              // also sees result.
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
