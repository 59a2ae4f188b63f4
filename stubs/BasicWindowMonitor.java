import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Stand-in for outside code (written from its callers girdi2 and girdi3): when its window is
 * closed it disposes of the window and ends the program.
 */
public class BasicWindowMonitor extends WindowAdapter
{
	public void windowClosing(WindowEvent e)
	{
		Window w=e.getWindow();
		w.dispose();
		System.exit(0);
	}
}
