/*
 * Draws a title bar with a bevelled frame, and over it a bold title at the left and a second,
 * shadowed title near the right edge. The outer edge is a gray fill with white top and left lines
 * and black bottom and right lines, and an inset edge five pixels inside uses the opposite
 * colours. The second title is drawn twice, first in light gray and then in dark red one pixel to
 * the left, which gives it a shadow.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class TitlePanel extends Panel{
	private static final Color bgcolor=new Color(236,236,221);
	String titulo,titulo2;
	public TitlePanel() {
		super();
		this.titulo="Unknown Title";
		this.titulo2="Unknown Title";
	}
	
	public TitlePanel(String t,String t2) {
		super();
		this.titulo=t;
		this.titulo2=t2;
	}
	
	public void paint(Graphics g) {
		FontMetrics fm=g.getFontMetrics();
		g.setColor(Color.gray);
		g.fillRect(0,0,getSize().width-1,getSize().height-1);
		g.setColor(Color.black);
		g.drawLine(0,getSize().height-1,getSize().width-1,getSize().height-1);
		g.drawLine(getSize().width-1,0,getSize().width-1,getSize().height-1);
		g.setColor(Color.white);
		g.drawLine(0,0,getSize().width-1,0);
		g.drawLine(0,0,0,getSize().height-1);
		g.setColor(Color.black);
		g.drawLine(5,5,getSize().width-6,5);
		g.drawLine(5,5,5,getSize().height-6);
		g.setColor(Color.white);
		g.drawLine(5,getSize().height-5,getSize().width-5,getSize().height-5);
		g.drawLine(getSize().width-5,5,getSize().width-5,getSize().height-5);
		g.setColor(bgcolor);
		// The fill runs from 6 to width - 6, exactly inside the inset lines at 5 and width - 5.
		g.fillRect(6,6,getSize().width-11,getSize().height-11);
	
		// Antialiasing is switched on only after the frame, so the frame lines are drawn without
		// it and only the text is smoothed.
		Graphics2D g2D=(Graphics2D)g;
	    g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					   RenderingHints.VALUE_ANTIALIAS_ON);
		g.setFont(new Font("SansSerif",Font.BOLD,14));
		g.setColor(Color.black);
		g.drawString(titulo,15,19);
		g.setColor(Color.lightGray);
		// x is the panel width minus the measured text width minus 52, so the text ends near the
		// right edge whatever the panel size.
		MaestroG.special2("",titulo2,"","",g,14,getSize().width-fm.stringWidth(titulo2)-52,33);
		g.setColor(Color.red.darker());
		MaestroG.special2("",titulo2,"","",g,14,getSize().width-fm.stringWidth(titulo2)-53,33);
	    g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					   RenderingHints.VALUE_ANTIALIAS_OFF);	
	}
}
