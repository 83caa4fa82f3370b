/*
 * Paints a read-only summary of values held in a shared NewGuide_State: the wavelength, a VHF or
 * UHF band label, the frequency scaled to a unit, and the direct, reflected and ground-reflection
 * path lengths in both wavelengths and metres. paint draws into an off-screen image and then
 * copies that image to the screen. update calls paint directly, so AWT's default clear before
 * painting is skipped. Each paint re-reads the state, so callers change the state and then call
 * repaint or clear to show new values.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class NewOutputCanvasA extends Canvas{
	private static final Font normalfont=new Font("SansSerif",Font.PLAIN,12);
	private static final Font normalfont2=new Font("SansSerif",Font.PLAIN,14);
	private static final Font subfont=new Font("SansSerif",Font.PLAIN,10);
	private static final Font symbolfont=new Font("Serif",Font.PLAIN,12);
	public String string_field,unit_field;
	int x,y;
	public Complex field;
	public double fieldfar;
	//constructor
	NewGuide_State state;
	/**
	 * The state is kept by reference, so every paint reads whatever its fields hold at that
	 * moment.
	 */
	public NewOutputCanvasA(NewGuide_State s) {
		super();
		state=s;
  	}
  
	//paint
	private Image im;
	private Graphics buf;
	
	/**
	 * The buffer is created only on the first paint, sized to the canvas at that time; later
	 * resizes keep the same image, so anything beyond its original size is not shown.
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
	
	/**
	 * Wipes the visible area at once, then schedules a repaint that redraws the buffer from the
	 * current state.
	 */
	public void clear() {
		Graphics g=getGraphics();
		g.clearRect(0,0,getSize().width,getSize().height);
		g.dispose();
		repaint();
	}
	
	/**
	 * Lines are laid out top to bottom at x = margem with y starting at guia; body lines advance
	 * by h_line + 3 = 18 pixels and section headings by h_line + 10 = 25, so the first value line
	 * sits at y = 38.
	 */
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
		
		// The whole buffer is filled first because the same image is reused on every paint, and
		// old text would otherwise remain under the new text.
		g.setColor(bgcolor);
		g.fillRect(0,0,getSize().width,getSize().height);
		g.setColor(Color.black);
				
		if(true) {
			g.setFont(new Font("SansSerif",Font.BOLD,13));
			g.drawString("Wavelength",margem,guia);
			int y=guia;
			y+=h_line+3;
			g.setColor(Color.black);
			MaestroG.special4(lambda_sym,"  =  "+MaestroA.rounder(state.lambda,8)+" [ m ]","","",g,13,margem,y);
			
			
			
			y+=h_line+10;
			g.setColor(Color.blue.darker());
			g.setFont(new Font("SansSerif",Font.BOLD,13));
			// Frequencies below 3e8 Hz are labelled VHF and anything at or above it UHF; no lower
			// or upper limit is checked.
			if(state.frequency<3e8)  {
				g.setColor(Color.blue);
				g.drawString("Very High Frequency (VHF) Band",margem,y);
				
			}
			else {
				g.setColor(Color.red);
				g.drawString("Ultra High Frequency (UHF) Band",margem,y);
			}
			
			
			
			
			
				y+=h_line+3;
				g.setColor(Color.black);
				
				
				// The unit is picked by range, e.g. 2.4e9 Hz falls in [1e9, 1e12) and is shown as
				// 2.4 [ GHz ]; values at 1e15 or more still use THz, so 2e15 shows as 2000 [ THz
				// ].
				if(state.frequency<1e3) {	
					MaestroG.special("","f","  =  "+MaestroA.rounder(state.frequency,6)+"   [ Hz ]","",g,13,margem,y);
					
				}
				else {
	        	if(state.frequency<1e6 && state.frequency>=1e3) {
	        			MaestroG.special("","f","  =  "+MaestroA.rounder(state.frequency/1e3,6)+"   [ kHz ]","",g,13,margem,y);
    			}
        		else{  
        				if(state.frequency<1e9&& state.frequency>=1e6) {
		        			MaestroG.special("","f","  =  "+MaestroA.rounder(state.frequency/1e6,6)+"   [ MHz ]","",g,13,margem,y);
        				}
        				else if(state.frequency<1e12 && state.frequency>=1e9) {
		        			MaestroG.special("","f","  =  "+MaestroA.rounder(state.frequency/1e9,6)+"   [ GHz ]","",g,13,margem,y);
        				}
		        		else if(state.frequency<1e15 && state.frequency>=1e12) {
		        			MaestroG.special("","f","  =  "+MaestroA.rounder(state.frequency/1e12,6)+"   [ THz ]","",g,13,margem,y);
		        		}
		        		else {
		        			MaestroG.special("","f","  =  "+MaestroA.rounder(state.frequency/1e12,6)+"   [ THz ]","",g,13,margem,y);	
		        		}
					}
				}
			
			
			y+=(h_line+10);
			g.setColor(Color.black);
			g.setFont(new Font("SansSerif",Font.BOLD,13));
			g.drawString("Direct Path",margem,y);
			y+=h_line+3;
			g.setColor(Color.black);
			// Each path is shown twice, as the state's _wavelength value followed by its length in
			// metres.
			MaestroG.special3("AC = "+MaestroA.rounder(state.DirectPath_wavelength,3)," "+lambda_sym,"  =  "+MaestroA.rounder(state.DirectPath,3)+" [ m ]","",g,13,margem,y);
			
		
			y+=+(h_line+10);
			g.setColor(Color.black);
			g.setFont(new Font("SansSerif",Font.BOLD,13));
			g.drawString("Reflected Path",margem,y);
			y+=h_line+3;
			g.setColor(Color.black);
			MaestroG.special3("AP = "+MaestroA.rounder(state.BounceAP_wavelength,3)," "+lambda_sym,"  =  "+MaestroA.rounder(state.BounceAP,3)+" [ m ]","",g,13,margem,y);
			
			y+=h_line+3;
			MaestroG.special3("PC = "+MaestroA.rounder(state.BouncePC_wavelength,3)," "+lambda_sym,"  =  "+MaestroA.rounder(state.BouncePC,3)+" [ m ]","",g,13,margem,y);
			
						
			y+=h_line+3;
			// The whole reflected path APC is the sum of the AP and PC legs, added here for both
			// units rather than read from the state.
			MaestroG.special3("APC = "+MaestroA.rounder(state.BounceAP_wavelength+state.BouncePC_wavelength,3)," "+lambda_sym,
					"  =  "+MaestroA.rounder(state.BounceAP+state.BouncePC,3)+" [ m ]","",g,13,margem,y);
			
			
			
			
			y+=+(h_line+10);
			g.setColor(Color.black);
			g.setFont(new Font("SansSerif",Font.BOLD,13));
			g.drawString("Ground Reflection Point",margem,y);
			y+=h_line+3;
			g.setColor(Color.black);
			MaestroG.special3("BP = "+MaestroA.rounder(state.BounceBP_wavelength,3)," "+lambda_sym,"  =  "+MaestroA.rounder(state.BounceBP,3)+" [ m ]","",g,13,margem,y);
			
			
			
		}
		
		
	}
	
}
