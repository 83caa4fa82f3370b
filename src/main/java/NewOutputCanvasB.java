/*
 * Paints phase results from a shared NewGuide_State: the path-length difference, the phase shift
 * it causes, the phase shift at the reflection point, the total phase shift, and, for non-TE cases
 * on ground other than choice 1, the grazing angle where Γ changes sign. Drawing goes into an
 * off-screen image made on the first paint and then copied to the screen, and update calls paint
 * without AWT's default clear. Each paint reads the state's current fields, so values appear after
 * the state changes and a repaint follows.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class NewOutputCanvasB extends Canvas {
	private static final Font normalfont=new Font("SansSerif",Font.PLAIN,12);
	private static final Font subfont=new Font("SansSerif",Font.PLAIN,10);
	private static final Font symbolfont=new Font("Serif",Font.PLAIN,12);
		
	//constructor
	NewGuide_State state;
	public NewOutputCanvasB(NewGuide_State s) {
		super();
		state=s;
  	}
  

	private Image im;
	private Graphics buf;
	
	/**
	 * The image is sized on the first paint only; a later resize keeps the old buffer.
	 */
	public void paint(Graphics g) {
		if(im==null) {
			im=createImage(getSize().width,getSize().height);
			buf=im.getGraphics();
			drawCanvas(buf);

		}
		else 	drawCanvas(buf);
		g.drawImage(im,0,0,null);
		
	}
	
	public void update(Graphics g) {
		paint(g);
	}
	
	public void clear() {
		Graphics g=getGraphics();
		g.clearRect(0,0,getSize().width,getSize().height);
		g.dispose();
		repaint();
	}
	
  	public void drawCanvas(Graphics g) {
  		 ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
 				   RenderingHints.VALUE_ANTIALIAS_ON);
  		 Color bgcolor = new Color(236, 236, 221);
  		 int margem=10;
		    int guia=20;
  		g.setFont(normalfont);
		int div=3;
		int h_line=12 + div;
		String lambda_sym="\u03bb";
		
		g.setColor(bgcolor);
		g.fillRect(0,0,getSize().width,getSize().height);
		g.setColor(Color.black);
		
		if(true) {
			int y=guia;
			g.setColor(Color.black);
			g.setFont(new Font("SansSerif",Font.BOLD,13));
			g.drawString("Path Length Difference",margem,y);
			
			y+=h_line+3;
			
			g.setColor(Color.black);
			// Shows Δr in wavelengths, then the same difference in metres.
			MaestroG.special4("\u0394 r"," = "+MaestroA.rounder(state.PathDifference_wavelength,3)+"",lambda_sym,"  =  "+MaestroA.rounder(state.PathDifference_meters,3)+" [ m ]",g,13,margem,y);
			
			g.setColor(Color.black);
			g.setFont(new Font("SansSerif",Font.BOLD,13));
		    y+=h_line+10;
			g.setColor(Color.black);
			g.setFont(new Font("SansSerif",Font.BOLD,13));
			g.drawString("Phase Shift due to Path Difference",margem,y);
		    y+=h_line+3;
			g.setColor(Color.black);
			// PhaseDifferencePath holds degrees and is turned into radians here, e.g. 90 becomes
			// 1.5708 rad; the next line shows the same value in degrees.
			MaestroG.special4sub("\u0394 \u03d5","1"," = 2 \u03c0 \u0394 r / \u03bb"," = "+MaestroA.rounder(state.PhaseDifferencePath*Math.PI/180.0,4)+" rad",g,13,margem,y);
			y+=h_line+3;
			g.setColor(Color.black);
			MaestroG.special4("         = ",""+MaestroA.rounder(state.PhaseDifferencePath,4)+" \u00ba","","",g,13,margem,y);
			
			
		    y+=h_line+10;
			g.setColor(Color.black);
			g.setFont(new Font("SansSerif",Font.BOLD,13));
			g.drawString("Phase Shift at Reflection Point P",margem,y);
		    y+=h_line+3;
			g.setColor(Color.black);
			// When GroundChoose is 1 the reflection phase is fixed, -180° for TE and 0° otherwise;
			// any other ground uses state.fase, which is in radians.
			if(state.GroundChoose==1) {
				if(state.IsTE)
					MaestroG.special4sub("\u0394 \u03d5","2",""," = - 180.0 \u00ba",g,13,margem,y);
				else
					MaestroG.special4sub("\u0394 \u03d5","2","","  =  0.0 \u00ba",g,13,margem,y);
					
			}
			else {
						// A fase strictly between 0 and π is shifted by -360° so it reads as
						// negative: fase = π/2 gives -360 + 90 = -270°; at 0, at π or outside that
						// range it is shown as plain degrees.
						if(state.fase>0&&state.fase<Math.PI)
							MaestroG.special4sub("\u0394 \u03d5","2",""," = "+MaestroA.rounder(-360+state.fase*180/Math.PI,4)+"\u00ba",g,13,margem,y);
						else
							MaestroG.special4sub("\u0394 \u03d5","2",""," = "+MaestroA.rounder(state.fase*180/Math.PI,4)+"\u00ba",g,13,margem,y);
			}
			
					
			y+=h_line+10;
			g.setColor(Color.black);
			g.setFont(new Font("SansSerif",Font.BOLD,13));
			g.drawString("Total Phase Shift",margem,y);
		    y+=h_line+3;
			g.setColor(Color.black);
			// phi_angle is held in radians and converted to degrees for display.
			if(state.GroundChoose==1)
				MaestroG.special4("\u0394 \u03d5"," = "+MaestroA.rounder(state.phi_angle*180/Math.PI,4)+"\u00ba","","",g,13,margem,y);
			else
				MaestroG.special4("\u0394 \u03d5"," = "+MaestroA.rounder(state.phi_angle*180/Math.PI,4)+"\u00ba","","",g,13,margem,y);
				
			
			y+=h_line+10;
			// Max_Grazing_Angle is printed as is with a degree sign, with no conversion.
			if(!state.IsTE && (state.GroundChoose!=1) ) {
				g.setColor(Color.black);
				g.setFont(new Font("SansSerif",Font.BOLD,13));
				g.drawString("Grazing Angle for max transmission ",margem,y);
						    y+=h_line+6;
							g.setColor(Color.black);
							MaestroG.special5("\u0398"," = "+MaestroA.rounder(state.Max_Grazing_Angle,3)+" \u00ba","","",g,13,margem,y);			
								    // Integer arithmetic gives 15 * 4 / 3 = 20 pixels between the
								    // two lines.
								    y+=h_line*4/3;
				MaestroG.special5("\u0393"," "+" changes sign at this angle","","",g,13,margem,y);
			
			}
			
		}
  }
}
