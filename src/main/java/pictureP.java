/*
 * Paints an image loaded from the classpath, stretched to the panel's current size on every
 * repaint.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.net.URL;

import javax.swing.JPanel;

public class pictureP extends JPanel
{
	private Image picture;
	
	public pictureP(String filename)
	{
		URL url=getClass().getResource(filename);
		picture=getToolkit().getImage(url);
	}
	
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Graphics2D g2d=(Graphics2D) g;
		Dimension d=getSize();
		int iw=d.width;
		int ih=d.height;
		// Passing this as observer repaints the panel as the asynchronously loaded image arrives.
		g2d.drawImage(picture,0,0,iw,ih,this);
	}
}
