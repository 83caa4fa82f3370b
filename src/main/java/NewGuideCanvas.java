/*
 * Draws a labelled two-ray ground-reflection diagram: two towers, the direct path between their
 * antennas, the reflected path through point P on the ground, the incidence wedges, and the field
 * vectors for TE or TM polarization. Each redraw reads tower heights, distance, ground type,
 * reflection coefficients and grazing angle from the shared NewGuide_State, so the model must be
 * updated before repaint is requested. paint renders into an offscreen image through drawCanvas,
 * which clears it and calls draw3D. The synchronized setters only store values and do not trigger
 * a repaint. Small static helpers set a stroke, draw a shape and reset the stroke to 1 px.
 */
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

/**
 * Registers itself as its own mouse listener, but every handler is empty, so clicks change
 * nothing.
 */
public class NewGuideCanvas extends Canvas implements MouseListener
{
   /**
    * Off-white background that drawCanvas applies on each redraw, replacing the white set in the
    * constructor.
    */
   private static final Color bgcolor2 = new Color(255, 255, 250);

	   private static final Color bgcolor = Color.white;
	   /**
	    * Shared model read on each draw: Tower1_height, Tower2_height, dist, GroundChoose,
	    * ReflectionTE, ReflectionTM and bounce_angle.
	    */
	   private NewGuide_State state;
	   
	   /**
	    * Insets both tower bases from the x[0] and x[2] reference columns: 33 + 20 puts tower 1 at
	    * x = 53 and tower 2 at width - 53.
	    */
	   private static final int LeftMargin = 20;
	   private static final int RightMargin = 10;
	   private static final int TopMargin = 10;
	   private static final int BottomMargin = 10;
	   
	   // Font definitions.
	   private static final Font labfont = new Font( "SansSerif", Font.PLAIN, 10 );
	   private static final Font symbfont = new Font( "Serif", Font.PLAIN, 12 );
	   private static final Font symbfont2 = new Font( "Serif", Font.PLAIN, 14 );
	   private static final Font labfont2 = new Font( "Serif", Font.BOLD, 16 );
	   private static final Font labfont4 = new Font( "Serif", Font.PLAIN, 12 );
	   private static final Font labfont3 = new Font( "SansSerif", Font.PLAIN, 12 );
	   
	   /**
	    * Reference coordinates refilled by draw3D: x[0] left column, x[2] right column, x[3]
	    * centre; y[1] the vertical centre from which the ground line is placed.
	    */
	   private int x[];
	   private int y[];
	   
	   /**
	    * Frequency in Hz, shown in the top label with a unit chosen by magnitude; starts at 1 GHz.
	    */
	   private double frequency;
	   private double epsilon_r;
	   private double epsilon_r0;
	   private double mu_r;
	   private double phase_velocity; 
	   private double phase_velocity0;
	   private double DipoleLength_lambda; 	   
	   private double wavelength; 
	   private double radius_lambda;
	   /**
	    * Heights in metres; draw3D overwrites them from state on every draw, so values given to
	    * setAntennaHeights last only until the next redraw.
	    */
	   private double Tower1, Tower2;
	   private double Tower1_max, Tower2_max;
	   /**
	    * Height that maps to the full 150 px drawing height; draw3D sets it to the taller of the
	    * two towers.
	    */
	   private double Tower_scaling;
	   private double Distance;
	   private static final double epsilon0 = 8.8541878176e-12; // Permittivity of free space
	   private static final double mu0  = 1.25663706144e-6; // Permeability of free space
	   private static final double light_velocity = 3.0e8;    // Speed of light in (m/s)
    
	   /**
	    * Offscreen image and its Graphics, created on the first paint at the canvas size of that
	    * moment and reused afterwards.
	    */
	   private Image im;
	   private Graphics buf;
   
   private String stmp;
   private double temp;
   /**
    * When true, draw3D skips the whole scene and draws only the grazing-angle and height texts at
    * the end.
    */
   private boolean IsFocusOn = false;
   private boolean IsTopoOn = false;
   /**
    * Chooses the TE picture (E normal to the plane, drawn as a symbol) or the TM picture (H normal
    * to the plane); set through setPolarization.
    */
   private boolean IsTE=true;

   public boolean Is3D;

   /**
    * Copies the starting geometry from the state; draw3D recomputes the heights and the scaling
    * itself, so these initial values matter only until the first draw.
    */
   public NewGuideCanvas (NewGuide_State s)
   {
      setBackground(bgcolor);

      state=s;
      x = new int[5];
      y = new int[5];
      addMouseListener(this);
      
      // Assign initial values to quantities
      frequency = 1 * 1e9;
      
      epsilon_r = 1.0;
      epsilon_r0 = 1.0;
      mu_r = 1.0;
      
      DipoleLength_lambda = 0.5;
      radius_lambda = 1e-5;
      
      Tower1 = s.Tower1_height;
      Tower2 = s.Tower2_height;
      Tower1_max = s.Tower_max;
      Tower2_max = s.Tower_max;
      Distance = s.dist;
      Tower_scaling = s.Tower_max;
      
      Is3D = true;
      
      // Wavelength in the medium, c / f / sqrt(eps_r): with the defaults, 3e8 / 1e9 / 1 = 0.3 m.
      // It is computed once here, and the setters do not recompute it.
      wavelength = light_velocity / frequency / Math.sqrt(epsilon_r);
   }
   /**
    * Clears the whole buffer and resets the colour so each frame starts blank before draw3D paints
    * the scene.
    */
   public void drawCanvas(Graphics g)
   {	   
	   setBackground(bgcolor2); 
	   g.clearRect(0, 0, getSize().width, getSize().height);
	   g.setColor(Color.black);
	   
	   draw3D(g);	   
   }
   /**
    * Draws a gray line, then with offset 1 a black copy one pixel lower or with offset 2 a black
    * copy one pixel to the right, which gives a shadowed edge; any other offset draws only the
    * gray line.
    */
   private void drawWire(int x1, int y1, int x2, int y2, int offset, Graphics g)
   {  
      ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
  		    RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(Color.gray);
      g.drawLine(x1, y1, x2, y2);
      if (offset == 1)
      {
        g.setColor(Color.black);
        g.drawLine(x1, y1+1, x2, y2+1);
      }
      else if (offset == 2)
      {
        g.setColor(Color.black);
        g.drawLine(x1+1, y1, x2+1, y2);
      }
   }
   
   /**
    * Fills a rectangle centred on (cx, y), then draws gray top and left edges and black bottom and
    * right edges so it looks raised; odd sizes round down, so for width 7 the half-width is 3.
    */
   private void draw3DRect(int cx, int y, int width, int height, 
				 Color col, Graphics g)
   {
    g.setColor(col);
    g.fillRect(cx-width/2, y-height/2, width, height);
    g.setColor(Color.gray);
    g.drawLine(cx-width/2, y-height/2, cx+width/2, y-height/2); // top
    g.drawLine(cx-width/2, y-height/2, cx-width/2, y+height/2); // left
    g.setColor(Color.black);
    g.drawLine(cx-width/2, y+height/2, cx+width/2, y+height/2); // bottom
    g.drawLine(cx+width/2, y-height/2, cx+width/2, y+height/2); // right 
   }
   
   private void drawRect(int cx, int y, int width, int height, Color col,
			 Graphics g)
   {
    g.setColor(col);
    g.fillRect(cx-width/2, y-height/2, width, height);
   }
   
   /**
    * Radius-based circle: a filled disc, a gray outline and a black 120° arc starting at 30° and
    * running clockwise along the lower right. It is not the four-argument static drawCircle, which
    * takes a diameter.
    */
   private void drawCircle(int cx, int cy, int r, Color col,
			 Graphics g)
   {
     g.setColor(col);
     g.fillOval(cx-r, cy-r, 2*r, 2*r);
     g.setColor(Color.gray);
     g.drawOval(cx-r, cy-r, 2*r, 2*r);
     g.setColor(Color.black);
     g.drawArc(cx-r-1, cy-r-1, 2*r+2, 2*r+2, 30, -120);
   }
   /**
    * Builds the scene in order: frequency label, towers, incidence wedges, direct and reflected
    * paths, ground strip, field vectors, distance dimension, reflection coefficient, height
    * markers, antennas, ground description, point labels, then the grazing-angle and height texts.
    */
   private void draw3D(Graphics g)
   {	
       Graphics2D g2 = (Graphics2D) g;
  	   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
 		    RenderingHints.VALUE_ANTIALIAS_ON);
	   
	   int textCx, textCy, textCxT, textCyT;
	   int Tower1_draw, Tower2_draw;
       
	   // Bottom text row shared by the reflection-coefficient label and the grazing-angle text: 27
	   // px above the bottom edge, with the coefficient starting at two thirds of the width.
	   textCxT = 2*getSize().width / 3 + 3;
	   textCyT = getSize().height - 27;
	   
	   Tower1 = state.Tower1_height;
	   Tower2 = state.Tower2_height;
	   
	   // If both heights are 0, the later Tower/Tower_scaling becomes 0.0/0.0 = NaN, and the int
	   // cast turns it into 0, so both towers are drawn flat without an exception.
	   Tower_scaling = Math.max(Tower1, Tower2);

	   g.setColor(Color.black);
	   // X co-ordinates
	   x[0] = 33;
	   x[1] = x[0]-7;
       x[2] = getSize().width-33;
	   x[3] = getSize().width / 2 ;

	   // Y co-ordinates
	   y[0] = getSize().height - 20;
	   y[1] = getSize().height / 2 ;
	   y[2] = 20;

 	   g.clearRect(0, 0, getSize().width-1, getSize().height-1);
 	   
	   g.setColor(Color.black);
	   
	   g.setFont(labfont3);
	   
	   textCx = x[3];
	   textCy = 20;
  	   
		   // Picks the unit by decade: for example 2.4e9 Hz falls in [1e9, 1e12) and prints "2.4 [
		   // GHz ]". Values of 1e15 and above fall to the last branch and are still shown in THz.
		   if(frequency < 1e3) 
		   {
		      MaestroG.special("", "f", "  =  " + MaestroA.rounder(frequency, 6) + "   [ Hz ]", 
			     "", g, 13, textCx, textCy);
		   }
		   else if (frequency < 1e6 && frequency >= 1e3)                        
		   {	 
		      MaestroG.special("", "f", "  =  " + MaestroA.rounder(frequency / 1000, 6) + "   [ kHz ]",
		      "", g, 13, textCx, textCy);
		   }       
		   else if (frequency < 1e9 && frequency >= 1e6)  
		   {
		      MaestroG.special("", "f", "  =  " + MaestroA.rounder(frequency / 1e6, 6) + "   [ MHz ]",
		      "", g, 13, textCx, textCy);
		   }
		   else if (frequency < 1e12 && frequency >= 1e9) 
		   {
		      MaestroG.special("", "f", "  =  " + MaestroA.rounder(frequency / 1e9, 6) + "   [ GHz ]",
		      "", g, 13, textCx, textCy);
		   }
		   else if (frequency < 1e15 && frequency >= 1e12) 
		   {
		      MaestroG.special("", "f", "  =  " + MaestroA.rounder(frequency / 1e12, 6) + "   [ THz ]",
		      "", g, 13, textCx, textCy);
		   }		
		   else
		   {
		      MaestroG.special("", "f", "  =  " + MaestroA.rounder(frequency /1e12, 6) + "   [ THz ]",
		      "", g, 13, textCx, textCy);        
		   }
	   
	   g.setFont(symbfont2);
	   
	   if (IsFocusOn)
	   {	 
		   
	   }
	   else
	 { 
	     
       g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
   		    RenderingHints.VALUE_ANTIALIAS_ON);
       int Sy=75, Sx1, Sx2, Hx1, Hx2;
       
       // tower positions
       Sx1=x[0] + LeftMargin;
       Sx2=x[2] - LeftMargin;
       
	   g.setColor (Color.gray);
	   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
		    RenderingHints.VALUE_ANTIALIAS_ON);

	   g.setColor (Color.gray);
       int reflect_point;
     
       // positions of the height markers and ground line
       Hx1=x[0]+5;
       Hx2=x[2]-5;
       // The ground line lies 75 px below the vertical centre, so a tower drawn at the full 150 px
       // reaches 75 px above the centre.
       Sy=y[1]+75;
       
       // Scales heights so the taller tower is 150 px: with heights 30 m and 10 m, tower 1 gets
       // 150 px and tower 2 gets (int)(150*10/30) = 50 px.
       Tower1_draw=(int)(2*75*Tower1/ Tower_scaling);

       Tower2_draw=(int)(2*75*Tower2/ Tower_scaling);
	   
	   // FIRST TOWER
	   
       g.setColor(new Color(240,240,250));
       // Tower 1 is a 10 px wide triangle from its base to the antenna point; it is filled pale,
       // and the two slanted sides are then stroked darker.
       Polygon p = new Polygon();
       p.addPoint(Sx1-5,Sy);
       p.addPoint(Sx1,Sy-Tower1_draw);
       p.addPoint(Sx1+5,Sy);
       g.drawPolygon(p);
       g.fillPolygon(p);
       
       Color Antenna_Thick_Color = Color.gray.darker();
	   drawLineThick(g, Sx1-5, Sy, Sx1,Sy-Tower1_draw, 1, Antenna_Thick_Color);
	   drawLineThick(g, Sx1+5, Sy, Sx1,Sy-Tower1_draw, 1, Antenna_Thick_Color);
       
       // SECOND TOWER
     
       g.setColor(new Color(240,240,250));
       p = new Polygon();
       p.addPoint(Sx2-5,Sy);
       p.addPoint(Sx2,Sy-Tower2_draw);
       p.addPoint(Sx2+5,Sy);
       g.drawPolygon(p);
       g.fillPolygon(p);
       
       drawLineThick(g, Sx2-5, Sy, Sx2,Sy-Tower2_draw, 1, Antenna_Thick_Color);
	   drawLineThick(g, Sx2+5, Sy, Sx2,Sy-Tower2_draw, 1, Antenna_Thick_Color);

	   double Max_Arc=80;
       
	   // horizontal offset of the reflection point P from the first tower
	   int span = Sx2-Sx1;
	   // Places P where the image method puts it, dividing the span in the ratio h1:h2 so both
	   // rays meet the ground at the same angle: a 400 px span with 150 and 50 px towers gives P
	   // at 400*150/200 = 300 px. Both heights at 0 would divide by zero, so P goes to the middle
	   // instead.
	   if (Tower1_draw == 0 && Tower2_draw == 0)
	      reflect_point=span/2;
	   else
	      reflect_point=span*Tower1_draw/(Tower1_draw+Tower2_draw);

   		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
 		    RenderingHints.VALUE_ANTIALIAS_ON);

   		double InstConeDiameter1,InstConeDiameter2;
   		// The wedge's bounding square is InstConeDiameter wide. It is capped at 80 px and at twice
   		// the distance from P to the tower on its side.
   		InstConeDiameter1=Math.min(Max_Arc, 2*reflect_point);
   		InstConeDiameter2=Math.min(Max_Arc, 2*(Sx2-Sx1-reflect_point));
   		double InstConePlacex, InstConePlacey;
   		// The top-left corner is set half a diameter left of and above P so that the arc centre
   		// falls exactly on P on the ground line.
   		InstConePlacex=Sx1+reflect_point-InstConeDiameter1/2;
   		InstConePlacey=Sy-InstConeDiameter1/2;
   		double InstConePlacex2,InstConePlacey2;
   		InstConePlacex2=Sx1+reflect_point-InstConeDiameter2/2;
   		InstConePlacey2=Sy-InstConeDiameter2/2;
   		double HalfAngle;

   		// Both sides give the same geometric angle, so the longer horizontal leg is used, which
   		// also avoids a zero divisor when P sits on a tower base. Example: 150 px over 300 px
   		// gives atan(0.5) = 26.57°, and times 0.95 gives 25.2°, keeping the wedge just inside the
   		// ray lines.
   		if (reflect_point<(Sx2-Sx1)/2)
   		{
   		HalfAngle=Math.atan((double)Tower2_draw/(Sx2-Sx1-reflect_point))*180/Math.PI*.95;
   		} 		
   		else
   		{
   		HalfAngle=Math.atan((double)Tower1_draw/reflect_point )*180/Math.PI*.95;
   		}

       Color arcColor= Color.green;

       // Arc2D angles grow counterclockwise on screen: the left wedge starts pointing left (180°)
       // and sweeps clockwise up toward tower 1, and the right wedge starts pointing right (0°)
       // and sweeps up toward tower 2. Each wedge is filled at 50 % opacity before its outline is
       // drawn.
       FillArcTransp(g, InstConePlacex, InstConePlacey, InstConeDiameter1, 180 ,-HalfAngle, arcColor, .5);
       FillArcTransp(g, InstConePlacex2, InstConePlacey2, InstConeDiameter2, 0,HalfAngle, arcColor, .5);

       drawArcThick(g,InstConePlacex, InstConePlacey, InstConeDiameter1, InstConeDiameter1, 180 ,-HalfAngle, 1, Color.black);
       drawArcThick(g,InstConePlacex2, InstConePlacey2, InstConeDiameter2, InstConeDiameter2, 0,HalfAngle, 1, Color.black);
       
       g.setColor(Color.red.darker());
       g.setFont(new Font("Serif", Font.PLAIN, 18));
       // A Θ label is drawn beside a wedge only when there are more than 80 px between P and the
       // tower on that side, so the label does not land on the tower.
       if (reflect_point > Max_Arc)
       {
            g.drawString("\u0398", Sx1+reflect_point-(int)Max_Arc+3, Sy-2);
       }
       if (reflect_point < (Sx2-Sx1-Max_Arc))
       {
            g.drawString("\u0398", Sx1+reflect_point+(int)Max_Arc-12, Sy-2);
       }
            
       g.setFont(labfont3);

       g.setColor(Color.black);
       
       g.setColor(Color.red);
       
       // direct path between the two towers
       drawLineThick(g,Sx1,Sy-Tower1_draw,Sx2,Sy-Tower2_draw, 1, new Color(100, 100, 255));
       
       // reflected path via point P
       g.setColor(Color.gray);

       // The dashed reflected path is skipped when P coincides with a tower base, which happens
       // when exactly one drawn height is 0.
       if (reflect_point > 0 && reflect_point < Sx2-Sx1)
       {
    	   drawLineThickDashed( g,Sx1, Sy-Tower1_draw, Sx1+reflect_point, 
    			   Sy,1, Color.red);   
    	 
    	    drawLineThickDashed( g,Sx1+reflect_point, 
    			   Sy,Sx2, Sy-Tower2_draw,1, Color.red);
       }
              
       // ground color
       Color fill_color;
       fill_color=Color.white;
       // Ground choice 1 is gray, 2 to 4 are brown and 5 to 6 are blue; any other value leaves the
       // strip white.
       if(state.GroundChoose==1)       
    	  fill_color=new Color(200,200,200);
       else if (state.GroundChoose==2)
    	   fill_color= new Color(190,140,80);
       else if (state.GroundChoose==3)
    	   fill_color= new Color(190,140,80);
       else if (state.GroundChoose==4)
    	   fill_color= new Color(190,140,80);   
       else if (state.GroundChoose==5)
    	   fill_color= new Color(170,190,255);
       else if (state.GroundChoose==6) 
       fill_color= new Color(170,190,255);
       
       int thick;
       thick=20;
       // A 20 px round-capped stroke centred 10 px below the ground line fills the band from Sy to
       // Sy + 20 as the ground strip, and the black line drawn next marks the surface.
       drawLineThick(g,Hx1-20,Sy+10,Hx2+20,Sy+10,thick,fill_color); 
       g.setColor(Color.black);
       g.drawLine(Hx1-20,Sy,Hx2+20,Sy);

	   double Dx, Dy, S1x, S1y, S2x, S2y;
	   
	   // field vectors on the direct path
	   Dx=Sx1+(Sx2-Sx1)/4;   
	   Dy=Sy-Tower1_draw+(Tower1_draw-Tower2_draw)/4;

	   // field vectors on the incident path
	   S1x=Sx1+reflect_point/2;   
	   S1y=Sy-Tower1_draw/2;

	   // field vectors on the reflected path
	   S2x=Sx2-(Sx2-Sx1-reflect_point)/2;   
	   S2y=Sy-Tower2_draw/2;

	   if (IsTE)
	   {
	      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
			    RenderingHints.VALUE_ANTIALIAS_ON);
	      int len=30, head=8;
	      double tilt=Math.PI/9; // arrow head half-opening in radians
	      // Slope of the direct path in degrees, positive when tower 2 is drawn taller. Because
	      // screen y grows downward, the tip subtracts the sine term: with 150 and 50 px towers
	      // over 400 px, atan(-0.25) = -14.04°, and the k arrow slopes down to the right.
	      double directAngle=Math.atan((double)(Tower2_draw-Tower1_draw)/(Sx2-Sx1))*180/Math.PI;
	      double kx=Dx+len*Math.cos(directAngle*Math.PI/180);
	      double ky=Dy-len*Math.sin(directAngle*Math.PI/180);
	      drawLineThick(g, Dx, Dy, kx, ky, 2, Color.black);
	      double kAngle=directAngle*Math.PI/180;
	      // Each arrowhead is two 8 px strokes going back from the tip at ±20° (π/9) around the
	      // reversed direction of the shaft.
	      drawLineThick(g, kx, ky, kx-head*Math.cos(kAngle-tilt), ky+head*Math.sin(kAngle-tilt), 2, Color.black);
	      drawLineThick(g, kx, ky, kx-head*Math.cos(kAngle+tilt), ky+head*Math.sin(kAngle+tilt), 2, Color.black);
	      // These offsets work out to (len*sin a, len*cos a), so the H arrow lies 90° clockwise
	      // from k on screen and points straight down when the path is level.
	      double hx=Dx-len*Math.cos(directAngle*Math.PI/180+Math.PI/2);
	      double hy=Dy+len*Math.sin(directAngle*Math.PI/180+Math.PI/2);
	      drawLineThick(g, Dx, Dy, hx, hy, 2, Color.blue);
	      double hAngle=Math.PI/2-directAngle*Math.PI/180;
	      drawLineThick(g, hx, hy, hx-head*Math.cos(hAngle-tilt), hy-head*Math.sin(hAngle-tilt), 2, Color.blue);
	      drawLineThick(g, hx, hy, hx-head*Math.cos(hAngle+tilt), hy-head*Math.sin(hAngle+tilt), 2, Color.blue);
	      // Red concentric discs with a centre dot show E pointing out of the drawing plane at D,
	      // by the usual dot convention.
	      fillCircleThick(g, Dx, Dy, 8.0, 2, Color.red);
	      fillCircleThick(g, Dx, Dy, 6.0, 2, Color.white);
	      fillCircleThick(g, Dx, Dy, 3.0, 2, Color.red);
	      g.setColor(Color.red);
	      MaestroG.special2("E", "", "", "", g, 14, (int)Dx-10, (int)Dy-15);
	      g.setColor(Color.blue);
	      MaestroG.special2("H", "", "", "", g, 14, (int)hx+10, (int)hy);
	      // Incident and reflected vectors are drawn only when both heights are non-zero, since
	      // otherwise there is no ray reaching the ground between the towers.
	      if (Tower1 != 0 && Tower2 != 0)
	      {
	         // Uses the wedge half-angle, which already includes the 0.95 factor, so the arrows
	         // line up with the drawn wedges rather than with the exact ray slope.
	         double theta=HalfAngle*Math.PI/180;
	         // incident wave
	         double ix=S1x+len*Math.cos(theta);
	         double iy=S1y+len*Math.sin(theta);
	         drawLineThick(g, S1x, S1y, ix, iy, 2, Color.black);
	         double iAngle=Math.PI-theta;
	         drawLineThick(g, ix, iy, ix+head*Math.cos(iAngle-tilt), iy-head*Math.sin(iAngle-tilt), 2, Color.black);
	         drawLineThick(g, ix, iy, ix+head*Math.cos(iAngle+tilt), iy-head*Math.sin(iAngle+tilt), 2, Color.black);
	         double ihx=S1x+len*Math.cos(theta+Math.PI/2);
	         double ihy=S1y+len*Math.sin(theta+Math.PI/2);
	         drawLineThick(g, S1x, S1y, ihx, ihy, 2, Color.blue);
	         double ihAngle=Math.PI/2-theta;
	         drawLineThick(g, ihx, ihy, ihx+head*Math.cos(ihAngle-tilt), ihy-head*Math.sin(ihAngle-tilt), 2, Color.blue);
	         drawLineThick(g, ihx, ihy, ihx+head*Math.cos(ihAngle+tilt), ihy-head*Math.sin(ihAngle+tilt), 2, Color.blue);
	         // reflected wave
	         double rx=S2x+len*Math.cos(theta);
	         double ry=S2y-len*Math.sin(theta);
	         drawLineThick(g, S2x, S2y, rx, ry, 2, Color.black);
	         drawLineThick(g, rx, ry, rx-head*Math.cos(theta-tilt), ry+head*Math.sin(theta-tilt), 2, Color.black);
	         drawLineThick(g, rx, ry, rx-head*Math.cos(theta+tilt), ry+head*Math.sin(theta+tilt), 2, Color.black);
	         double rhx=S2x+len*Math.cos(theta+Math.PI/2);
	         double rhy=S2y-len*Math.sin(theta+Math.PI/2);
	         drawLineThick(g, S2x, S2y, rhx, rhy, 2, Color.blue);
	         double rhAngle=theta+Math.PI/2;
	         drawLineThick(g, rhx, rhy, rhx-head*Math.cos(rhAngle-tilt), rhy+head*Math.sin(rhAngle-tilt), 2, Color.blue);
	         drawLineThick(g, rhx, rhy, rhx-head*Math.cos(rhAngle+tilt), rhy+head*Math.sin(rhAngle+tilt), 2, Color.blue);
	         fillCircleThick(g, S1x, S1y, 8.0, 2, Color.red);
	         fillCircleThick(g, S2x, S2y, 8.0, 2, Color.red);
	         fillCircleThick(g, S1x, S1y, 6.0, 2, Color.white);
	         fillCircleThick(g, S2x, S2y, 6.0, 2, Color.white);
	         fillCircleThick(g, S1x, S1y, 3.0, 2, Color.red);
	         // The X at S2 is the into-the-plane symbol for the reflected E, drawn in contrast to
	         // the dot at S1.
	         drawLineThick(g, S2x-4, S2y-4, S2x+4, S2y+4, 2, Color.red);
	         drawLineThick(g, S2x+4, S2y-4, S2x-4, S2y+4, 2, Color.red);
	         g.setColor(Color.red);
	         MaestroG.special2("E", "", "", "", g, 14, (int)S1x-10, (int)S1y-15);
	         MaestroG.special2("E", "", "", "", g, 14, (int)S2x-23, (int)S2y);
	         g.setColor(Color.blue);
	         MaestroG.special2("H", "", "", "", g, 14, (int)ihx+10, (int)ihy);
	         MaestroG.special2("H", "", "", "", g, 14, (int)rhx+10, (int)rhy+10);
	      }
	   }
	   else
	   {
	      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
			    RenderingHints.VALUE_ANTIALIAS_ON);
	      int len=30, head=8;
	      double tilt=Math.PI/9; // arrow head half-opening in radians
	      double directAngle=Math.atan((double)(Tower2_draw-Tower1_draw)/(Sx2-Sx1))*180/Math.PI;
	      double kx=Dx+len*Math.cos(directAngle*Math.PI/180);
	      double ky=Dy-len*Math.sin(directAngle*Math.PI/180);
	      drawLineThick(g, Dx, Dy, kx, ky, 2, Color.black);
	      double kAngle=directAngle*Math.PI/180;
	      drawLineThick(g, kx, ky, kx-head*Math.cos(kAngle-tilt), ky+head*Math.sin(kAngle-tilt), 2, Color.black);
	      drawLineThick(g, kx, ky, kx-head*Math.cos(kAngle+tilt), ky+head*Math.sin(kAngle+tilt), 2, Color.black);
	      // In TM, E is drawn 90° counterclockwise from k on screen, so with a level path it
	      // points straight up, while H becomes the dot symbol at D.
	      double ex=Dx+len*Math.cos(directAngle*Math.PI/180+Math.PI/2);
	      double ey=Dy-len*Math.sin(directAngle*Math.PI/180+Math.PI/2);
	      drawLineThick(g, Dx, Dy, ex, ey, 2, Color.red);
	      // 3*pi/2, i.e. 270 degrees, turns the head back along E, which was drawn at k plus 90
	      // degrees.
	      double eAngle=3*Math.PI/2-directAngle*Math.PI/180;
	      drawLineThick(g, ex, ey, ex-head*Math.cos(eAngle-tilt), ey-head*Math.sin(eAngle-tilt), 2, Color.red);
	      drawLineThick(g, ex, ey, ex-head*Math.cos(eAngle+tilt), ey-head*Math.sin(eAngle+tilt), 2, Color.red);
	      fillCircleThick(g, Dx, Dy, 8.0, 2, Color.blue);
	      fillCircleThick(g, Dx, Dy, 6.0, 2, Color.white);
	      fillCircleThick(g, Dx, Dy, 3.0, 2, Color.blue);
	      g.setColor(Color.blue);
	      MaestroG.special2("H", "", "", "", g, 14, (int)Dx-20, (int)Dy-10);
	      g.setColor(Color.red);
	      MaestroG.special2("E", "", "", "", g, 14, (int)ex+10, (int)ey+10);
	      if (Tower1 != 0 && Tower2 != 0)
	      {
	         double theta=HalfAngle*Math.PI/180;
	         // incident wave
	         double ix=S1x+len*Math.cos(theta);
	         double iy=S1y+len*Math.sin(theta);
	         drawLineThick(g, S1x, S1y, ix, iy, 2, Color.black);
	         double iAngle=Math.PI-theta;
	         drawLineThick(g, ix, iy, ix+head*Math.cos(iAngle-tilt), iy-head*Math.sin(iAngle-tilt), 2, Color.black);
	         drawLineThick(g, ix, iy, ix+head*Math.cos(iAngle+tilt), iy-head*Math.sin(iAngle+tilt), 2, Color.black);
	         double iex=S1x-len*Math.cos(theta+Math.PI/2);
	         double iey=S1y-len*Math.sin(theta+Math.PI/2);
	         drawLineThick(g, S1x, S1y, iex, iey, 2, Color.red);
	         double ieAngle=Math.PI/2-theta;
	         drawLineThick(g, iex, iey, iex-head*Math.cos(ieAngle-tilt), iey+head*Math.sin(ieAngle-tilt), 2, Color.red);
	         drawLineThick(g, iex, iey, iex-head*Math.cos(ieAngle+tilt), iey+head*Math.sin(ieAngle+tilt), 2, Color.red);
	         // reflected wave
	         double rx=S2x+len*Math.cos(theta);
	         double ry=S2y-len*Math.sin(theta);
	         drawLineThick(g, S2x, S2y, rx, ry, 2, Color.black);
	         drawLineThick(g, rx, ry, rx-head*Math.cos(theta-tilt), ry+head*Math.sin(theta-tilt), 2, Color.black);
	         drawLineThick(g, rx, ry, rx-head*Math.cos(theta+tilt), ry+head*Math.sin(theta+tilt), 2, Color.black);
	         double rex, rey;
	         // the reflected E vector flips with the sign of the reflection coefficient
	         if (state.ReflectionTM.Real() < 0)
	         {
	            rex=S2x-len*Math.cos(theta+Math.PI/2);
	            rey=S2y+len*Math.sin(theta+Math.PI/2);
	            drawLineThick(g, S2x, S2y, rex, rey, 2, Color.red);
	            double reAngle=theta-Math.PI/2;
	            drawLineThick(g, rex, rey, rex-head*Math.cos(reAngle-tilt), rey+head*Math.sin(reAngle-tilt), 2, Color.red);
	            drawLineThick(g, rex, rey, rex-head*Math.cos(reAngle+tilt), rey+head*Math.sin(reAngle+tilt), 2, Color.red);
	         }
	         else
	         {
	            rex=S2x+len*Math.cos(theta+Math.PI/2);
	            rey=S2y-len*Math.sin(theta+Math.PI/2);
	            drawLineThick(g, S2x, S2y, rex, rey, 2, Color.red);
	            double reAngle=theta+Math.PI/2;
	            drawLineThick(g, rex, rey, rex-head*Math.cos(reAngle-tilt), rey+head*Math.sin(reAngle-tilt), 2, Color.red);
	            drawLineThick(g, rex, rey, rex-head*Math.cos(reAngle+tilt), rey+head*Math.sin(reAngle+tilt), 2, Color.red);
	         }
	         if (state.ReflectionTM.Real() < 0)
	         {
	            fillCircleThick(g, S1x, S1y, 8.0, 2, Color.blue);
	            fillCircleThick(g, S2x, S2y, 8.0, 2, Color.blue);
	            fillCircleThick(g, S1x, S1y, 6.0, 2, Color.white);
	            fillCircleThick(g, S2x, S2y, 6.0, 2, Color.white);
	            fillCircleThick(g, S1x, S1y, 3.0, 2, Color.blue);
	            drawLineThick(g, S2x-4, S2y-4, S2x+4, S2y+4, 2, Color.blue);
	            drawLineThick(g, S2x+4, S2y-4, S2x-4, S2y+4, 2, Color.blue);
	         }
	         else
	         {
	            fillCircleThick(g, S1x, S1y, 8.0, 2, Color.blue);
	            fillCircleThick(g, S2x, S2y, 8.0, 2, Color.blue);
	            fillCircleThick(g, S1x, S1y, 6.0, 2, Color.white);
	            fillCircleThick(g, S2x, S2y, 6.0, 2, Color.white);
	            fillCircleThick(g, S1x, S1y, 3.0, 2, Color.blue);
	            fillCircleThick(g, S2x, S2y, 3.0, 2, Color.blue);
	         }
	         g.setColor(Color.blue);
	         MaestroG.special2("H", "", "", "", g, 14, (int)S1x-15, (int)S1y-15);
	         MaestroG.special2("H", "", "", "", g, 14, (int)S2x-25, (int)S2y);
	         g.setColor(Color.red);
	         MaestroG.special2("E", "", "", "", g, 14, (int)iex+10, (int)iey+10);
	         MaestroG.special2("E", "", "", "", g, 14, (int)rex+10, (int)rey-10);
	      }
	   }

	   g.setColor(Color.blue);
       g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
 		    RenderingHints.VALUE_ANTIALIAS_ON);
	   g.setFont(labfont3);

	   int labelOffset,lineOffset;
	   labelOffset=8;
	   lineOffset=labelOffset+4;
  	   // The label width in the current font is measured first, so the distance text can be
  	   // centred on x[3] and the dimension lines can stop 2/3 of that width away from the centre
  	   // on each side.
  	   int dwidth = g.getFontMetrics().stringWidth("d  = " + MaestroA.rounder(state.dist, 4) + " [ m ]");
	   MaestroG.special("", "d", "  = " + MaestroA.rounder(state.dist, 4) + " [ m ]", 
			 "", g, 12, x[3]-dwidth/2, getSize().height - labelOffset);
	   
	   g.setColor(Color.black);
	   g.drawLine(Sx1, getSize().height - lineOffset ,x[3] - 2*dwidth/3,getSize().height - lineOffset );
	   g.drawLine(Sx2, getSize().height - lineOffset, x[3] + 2*dwidth/3, getSize().height - lineOffset);
	   
	   MaestroG.drawArrow(Sx1+10, getSize().height - lineOffset ,8,g);  // Left hand arrow
	   MaestroG.drawArrow(Sx2-10, getSize().height - lineOffset ,7,g); 
	      
	   g.drawLine(Sx1 ,getSize().height - labelOffset-9,Sx1,getSize().height - labelOffset);
	   g.drawLine(Sx2 ,getSize().height - labelOffset-9,Sx2,getSize().height - labelOffset);

	   if(IsTE)
	   {
	   	   // The sign of the imaginary part picks " + j " or " - j " followed by its absolute
	   	   // value, so -0.3 - 0.1j prints as "-0.3 - j 0.1" instead of "+ j -0.1".
	   	   if (state.ReflectionTE.Imaginary() >= 0)
	   	   {	   
	   	      MaestroG.subscripterSym("Γ", "E", "(P) = " + 
	   			   		   MaestroA.rounder(state.ReflectionTE.Real(), 5) + " + j " + 
	   			   		   MaestroA.rounder(state.ReflectionTE.Imaginary(), 6),
	   			    		   g, 13, textCxT, textCyT);
	   	   }
	   	   else
	   	   {
	   	      MaestroG.subscripterSym("Γ", "E", "(P) = " + 
  			   		   MaestroA.rounder(state.ReflectionTE.Real(), 5) + " - j " + 
  			   		   MaestroA.rounder(Math.abs(state.ReflectionTE.Imaginary()), 6),
  			    		   g, 13, textCxT, textCyT);
	   	   }
	   }
	   else
	   {
		   if (state.ReflectionTM.Imaginary() >= 0)
		   {	   
		      MaestroG.subscripterSym("Γ", "H", "(P) = " + 
		   		   		   MaestroA.rounder(state.ReflectionTM.Real(), 5) + " + j " + 
		   		   		   MaestroA.rounder(state.ReflectionTM.Imaginary(), 6),
		   		    		   g, 13, textCxT, textCyT);
		   }
		   else
		   {
		      MaestroG.subscripterSym("Γ", "H", "(P) = " + 
				   		   MaestroA.rounder(state.ReflectionTM.Real(), 5) + " - j " + 
				   		   MaestroA.rounder(Math.abs(state.ReflectionTM.Imaginary()), 6),
				    		   g, 13, textCxT, textCyT);
		   }
	   }

	   // height marker of the first tower
	   g.setColor(Color.black);
	   g.drawLine(Hx1, Sy-Tower1_draw, Hx1, Sy);
	   g.drawLine(Hx1-5, Sy-Tower1_draw, Hx1+5, Sy-Tower1_draw);
	   // For towers shorter than 20 px the marker arrows move outside the marker and the h1 label
	   // is raised by 7 px. The lower arrow is left out for a flat tower or when P lies within 15
	   // px of the base.
	   if (Tower1_draw < 20)
	   {
	      MaestroG.drawArrow(Hx1, Sy-Tower1_draw-10, 6, g);
	      if (Tower1_draw > 0 && reflect_point >= 15)
	         MaestroG.drawArrow(Hx1, Sy+10, 5, g);
	      g.setColor(Color.blue);
	      MaestroG.subscripterSymbol("h", "1", "", g, 15, Hx1-22, Sy-Tower1_draw/2-7);
	   }
	   else
	   {
	      MaestroG.drawArrow(Hx1, Sy-Tower1_draw+10, 5, g);
	      MaestroG.drawArrow(Hx1, Sy-10, 6, g);
	      g.setColor(Color.blue);
	      MaestroG.subscripterSymbol("h", "1", "", g, 15, Hx1-22, Sy-Tower1_draw/2);
	   }

	   // height marker of the second tower
	   g.setColor(Color.black);
	   g.drawLine(Hx2, Sy-Tower2_draw, Hx2, Sy);
	   g.drawLine(Hx2-5, Sy-Tower2_draw, Hx2+5, Sy-Tower2_draw);
	   if (Tower2_draw < 20)
	   {
	      MaestroG.drawArrow(Hx2, Sy-Tower2_draw-10, 6, g);
	      // Same rule as for tower 1, mirrored: the lower arrow needs a non-zero height and P at
	      // least 15 px away from tower 2's base.
	      if (Tower2_draw != 0 && reflect_point < Sx2-Sx1-15)
	         MaestroG.drawArrow(Hx2, Sy+10, 5, g);
	      g.setColor(Color.blue);
	      MaestroG.subscripterSymbol("h", "2", "", g, 15, Hx2+10, Sy-Tower2_draw/2-7);
	   }
	   else
	   {
	      MaestroG.drawArrow(Hx2, Sy-Tower2_draw+10, 5, g);
	      MaestroG.drawArrow(Hx2, Sy-10, 6, g);
	      g.setColor(Color.blue);
	      MaestroG.subscripterSymbol("h", "2", "", g, 15, Hx2+10, Sy-Tower2_draw/2);
	   }

	   // antennas on top of the towers
       g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
 		    RenderingHints.VALUE_ANTIALIAS_ON);
	   g.setColor(Color.yellow);  
	   // These four-argument calls resolve to the static diameter-based helpers, so each antenna
	   // is an 8 px disc (radius 4) with a black outline, not the radius-based drawCircle above.
	   fillCircle(Sx1, Sy-Tower1_draw, 8, g);
	   g.setColor(Color.black);  	  
	   drawCircle(Sx1, Sy-Tower1_draw, 8, g);
	   g.setColor(Color.yellow);  
	   fillCircle(Sx2, Sy-Tower2_draw, 8, g);
	   g.setColor(Color.black);  	  
	   drawCircle(Sx2, Sy-Tower2_draw, 8, g);

	   g.setFont(labfont3);
       g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
 		    RenderingHints.VALUE_ANTIALIAS_ON);
	   g.setColor(Color.white);
	   // Ground names are written in white with the same choice numbers as the strip colours;
	   // other values write no name.
	   if (state.GroundChoose==1)
	      MaestroG.subscripter3("Perfect Conductor", "", "", g, 14, getSize().width/2-50, getSize().height-52);
	   else if (state.GroundChoose==2)
	      MaestroG.subscripter3("Dry Poor Ground", "", "", g, 14, getSize().width/2-50, getSize().height-52);
	   else if (state.GroundChoose==3)
	      MaestroG.subscripter3("Average Ground", "", "", g, 14, getSize().width/2-50, getSize().height-52);
	   else if (state.GroundChoose==4)
	      MaestroG.subscripter3("Wet Good Ground", "", "", g, 14, getSize().width/2-50, getSize().height-52);
	   else if (state.GroundChoose==5)
	      MaestroG.subscripter3("Fresh Water", "", "", g, 14, getSize().width/2-50, getSize().height-52);
	   else if (state.GroundChoose==6)
	      MaestroG.subscripter3("Sea Water", "", "", g, 14, getSize().width/2-50, getSize().height-52);

	   g.setColor(Color.black);
	   // The conductivity and permittivity shown here are fixed text for each ground choice and
	   // are not read from the state.
	   if (state.GroundChoose==1)
	   {
	      MaestroG.superscripter("\u03c3 \u2192 ", "", "\u221e  [S/m]", g, 13, getSize().width/2-50, getSize().height-30);
	   }
	   else if (state.GroundChoose==2)
	   {
	      MaestroG.superscripter("\u03c3 = 10", "-3", "  [S/m]", g, 13, getSize().width/2-90, getSize().height-30);
	      MaestroG.subscripter("\u03b5", "r", " = 5.0", g, 14, getSize().width/2+50, getSize().height-30);
	   }
	   else if (state.GroundChoose==3)
	   {
	      MaestroG.superscripter("\u03c3 = 5 \u00b7 10", "-3", "  [S/m]", g, 13, getSize().width/2-90, getSize().height-30);
	      MaestroG.subscripter("\u03b5", "r", " = 15.0", g, 14, getSize().width/2+50, getSize().height-30);
	   }
	   else if (state.GroundChoose==4)
	   {
	      MaestroG.superscripter("\u03c3 = 2 \u00b7 10", "-2", "  [S/m]", g, 13, getSize().width/2-90, getSize().height-30);
	      MaestroG.subscripter("\u03b5", "r", " = 30.0", g, 14, getSize().width/2+50, getSize().height-30);
	   }
	   else if (state.GroundChoose==5)
	   {
	      MaestroG.superscripter("\u03c3 = 10", "-2", "  [S/m]", g, 13, getSize().width/2-90, getSize().height-30);
	      MaestroG.subscripter("\u03b5", "r", " = 81.0", g, 14, getSize().width/2+50, getSize().height-30);
	   }
	   else if (state.GroundChoose==6)
	   {
	      MaestroG.superscripter("\u03c3 = 5.0", "", "  [S/m]", g, 13, getSize().width/2-90, getSize().height-30);
	      MaestroG.subscripter("\u03b5", "r", " = 81.0", g, 14, getSize().width/2+50, getSize().height-30);
	   }

	   // point labels
	   g.setColor(Color.black);
	   MaestroG.special2("A", "", "", "", g, 16, Sx1-5, Sy-Tower1_draw-15);
	   MaestroG.special2("C", "", "", "", g, 16, Sx2-5, Sy-Tower2_draw-15);
	   if (Tower1 != 0 && Tower2 != 0)
	      MaestroG.special2("P", "", "", "", g, 16, Sx1+reflect_point-5, Sy+17);
	   // When P is within 15 px of tower 1's base, B moves left by the overlap so it does not
	   // cover P: with P at 5 px, B moves 10 px left. D at 730 moves right by the same rule.
	   if (reflect_point < 15 && Tower1 != 0)
	      MaestroG.special2("B", "", "", "", g, 16, Sx1-5-(15-reflect_point), Sy+17);
	   else
	      MaestroG.special2("B", "", "", "", g, 16, Sx1-5, Sy+17);
	   if (reflect_point > Sx2-Sx1-15 && Tower2 != 0)
	      MaestroG.special2("D", "", "", "", g, 16, Sx2-5+reflect_point-(Sx2-Sx1-15), Sy+17);
	   else
	      MaestroG.special2("D", "", "", "", g, 16, Sx2-5, Sy+17);

       g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
 		    RenderingHints.VALUE_ANTIALIAS_OFF);
	 }

   // Runs outside the focus test, so the grazing angle and both heights are printed in both modes;
   // heights are printed as stored in the state, without rounding.
   g.setColor(Color.black);    
   g.setFont(new Font("SansSerif", Font.BOLD, 12));

   g.drawString("Grazing Angle", 100, textCyT);
   MaestroG.special5("Θ", " = " + MaestroA.rounder(state.bounce_angle,3) + " º" , "","", g, 13, 200, textCyT );        
   MaestroG.subscripterSym("h","1", " = " + state.Tower1_height + " m", g, 13, 50, 20 ); 
   MaestroG.subscripterSym("h","2", " = " + state.Tower2_height + " m", g, 13, getSize().width - 110, 20 );
   }

   	/**
   	 * Strokes a round-capped line of the given width with antialiasing, then restores a 1 px
   	 * stroke. The paint stays set to color, so later text uses it unless the colour is set again.
   	 */
   	public static void drawLineThick(Graphics g, double x1, double y1, double x2, double y2, int wide, Color color)
   	{
  		Graphics2D g1 = (Graphics2D) (g); 
 		g1.setPaint(color);
 		Stroke thick = new BasicStroke(wide,BasicStroke.CAP_ROUND,
 		BasicStroke.JOIN_ROUND);
 		g1.setStroke(thick);
 		g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
 		RenderingHints.VALUE_ANTIALIAS_ON);
  		Shape shape = new Line2D.Double( x1, y1, x2, y2 );
 		g1.draw(shape);
 		Stroke thin = new BasicStroke( 1 );
 		g1.setStroke(thin);
 		}
   
   	/**
   	 * Strokes a 1 px line with butt caps in a 10 px on, 5 px off dash pattern, then restores a
   	 * plain 1 px stroke.
   	 */
   	public static void drawLineThickDashed(Graphics g, double x1, double y1, double x2, double y2, int wide, Color color)
	{
 		Graphics2D g1 = (Graphics2D) (g); 
 		g1.setPaint(color);
 		Stroke dash;
 		float[] dash1 = {10f,5f};
 		dash = new BasicStroke(1,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10f,dash1,0f);		
 		g1.setStroke(dash);
 		g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
 		RenderingHints.VALUE_ANTIALIAS_ON);
 		Shape shape = new Line2D.Double( x1, y1, x2, y2 );
 		g1.draw(shape);
 		Stroke thin = new BasicStroke( 1 );
 		g1.setStroke(thin);
	}
  
	/**
	 * Takes a diameter: di = 8 centres an 8 × 8 box on (xc, yc), offset by 4 px, rounded down for
	 * odd sizes.
	 */
	public static void drawCircle( int xc, int yc, int di, Graphics g )
	{
		g.drawOval(xc-di/2, yc-di/2, di, di);
	}
	public static void fillCircle( int xc, int yc, int di, Graphics g )
	{
		g.fillOval(xc-di/2, yc-di/2, di, di);
	}
    /**
     * Draws only the open arc, with no lines back to the centre, at width Tw1, then resets to a 1
     * px stroke.
     */
    private void drawArcThick(Graphics g,double Px1, double Py1, double Pw1, double Ph1, double Pangle1, double PangleSpan1, int Tw1, Color c)
    {
 		Graphics2D g1 = (Graphics2D) (g);
 		g1.setPaint(c);
 		Stroke thick = new BasicStroke(Tw1);
 		g1.setStroke(thick);
 		g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
 		RenderingHints.VALUE_ANTIALIAS_ON);
 		Shape shape = new Arc2D.Double(Px1, Py1, Pw1, Ph1, Pangle1, PangleSpan1, Arc2D.OPEN);
 		g1.draw(shape);
 		Stroke thin = new BasicStroke( 1 );
 		g1.setStroke(thin);
    }
    /**
     * Outlines a circle of radius cr centred on (cx, cy) at stroke width Tw1.
     */
    private void drawCircleThick(Graphics g,double cx, double cy, double cr,   int Tw1, Color c)
    {
 		Graphics2D g1 = (Graphics2D) (g);
 		g1.setPaint(c);
 		Stroke stroke = new BasicStroke(Tw1,BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL);
 		
 		g1.setStroke(stroke);
 		Shape shape = new Ellipse2D.Double(cx-cr, cy-cr, 2*cr, 2*cr);
 		g1.draw(shape);
 		Stroke thin = new BasicStroke( 1 );
 		g1.setStroke(thin);
    }
    /**
     * Fills a disc of radius cr; the stroke has no effect on a fill. Stacking radii 8, 6 and 3 in
     * alternating colours gives the ring-and-dot symbol.
     */
    private void fillCircleThick(Graphics g,double cx, double cy, double cr,   int Tw1, Color c)
    {
 		Graphics2D g1 = (Graphics2D) (g);
 		g1.setPaint(c);
 		Stroke stroke = new BasicStroke(Tw1,BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL);
 		
 		g1.setStroke(stroke);
 		Shape shape = new Ellipse2D.Double(cx-cr, cy-cr, 2*cr, 2*cr);
 		g1.fill(shape);
 		Stroke thin = new BasicStroke( 1 );
 		g1.setStroke(thin);
    }
   /**
    * Fills a pie wedge at the given opacity with SRC_OVER blending, then restores full opacity so
    * later drawing is opaque again; it leaves antialiasing switched off.
    */
   private void FillArcTransp(Graphics g,double Px1, double Py1, double Pw1, double Pangle1, double PangleSpan1, Color c, double Alph)
    {
	    float alpha=(float) Alph;
	    Graphics2D g1= (Graphics2D) g;
	 	g1.setPaint(c);
	 	AlphaComposite ac =AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha);
	 	g1.setComposite(ac);
		g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
	 	Shape shape = new Arc2D.Double(Px1, Py1, Pw1, Pw1, Pangle1, PangleSpan1, Arc2D.PIE);
	 	g1.fill(shape);
	 	g1.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
		g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_OFF);
	 	}
   
   /**
    * Stores the value only; the new frequency appears after the next repaint.
    */
   public synchronized void setFrequency( double freq )
   {
      frequency = freq;
   }
   
   public synchronized void setEpsilon( double eps )
   {
      epsilon_r= eps;
   }
   
   public synchronized void setEpsilon0( double eps0 )
   {
      epsilon_r0 = eps0;
   }
   
   public synchronized void setMu( double u )
   {
      mu_r = u;
   }
   
   // Booleans to set
   public synchronized void set3D( boolean ck1 )
   {
      Is3D = ck1;
   }
   
   //**** general parameters
   
   public synchronized void setAntennaLength( double length_lambda )
   {
      DipoleLength_lambda = length_lambda;
   }
   
   /**
    * Overwritten from the state at the start of the next draw3D call, so the drawn heights follow
    * the state, not this call.
    */
   public synchronized void setAntennaHeights( double L1, double L2 )
   {
      Tower1 = L1;
      Tower2 = L2;
   }
   public synchronized void setAntennaRadius( double radius_l )
   {
      radius_lambda = radius_l;
   }
   
   /**
    * true selects the TE picture and false the TM picture; the setter is not synchronized, unlike
    * the others.
    */
   public void setPolarization (boolean s1)
   {
	   IsTE = s1;
   }
    
   /**
    * The buffer is created once from the size at the first paint; later paints redraw into the
    * same buffer and copy it to the screen in one step.
    */
   public void paint( Graphics g )
   {
      if ( im == null )
      {
         im = createImage( getSize().width, getSize().height );
         buf = im.getGraphics();
         drawCanvas( buf );
      }
      else
      {
         drawCanvas( buf );
      }
      g.drawImage( im, 0, 0, null );
   }

   /**
    * Calls paint directly instead of the default AWT update, which clears the component first;
    * that clearing would flash the background before the buffered copy.
    */
   public void update( Graphics g )
   {
      paint( g );
   }
   
   /**
    * Empty MouseListener methods required by the interface.
    */
   public void mouseClicked(MouseEvent e){}
   public void mouseEntered(MouseEvent e){}
   public void mouseExited(MouseEvent e){}
   public void mousePressed(MouseEvent e){}
   public void mouseReleased(MouseEvent e){}
}
