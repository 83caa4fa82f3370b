/*
 * Edits four inputs held in a shared NewGuide_State: ground distance, the two antenna heights and
 * frequency. Each input has a text field, a slider and a pair of step buttons. Each slider maps
 * linearly onto its state range, so dragging or stepping writes the state value and echoes it to
 * the text field. Update parses all four fields, clamps them to their ranges and moves the sliders
 * to match. After that work, every button event repaints and calls the state's ignition, scanField
 * and scan_coefficients in that order; slider moves alone do not call them.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NewGuideInputPanel extends Panel implements ActionListener, AdjustmentListener, ItemListener  {
	
	/**
	 * Shared model that every handler reads ranges from and writes values into. The constructor
	 * reads its values and ranges too, so they must be set before this panel is built.
	 */
	private NewGuide_State state;
    private final static Color bgcolor = new Color(236,236,221);
    private final static Font labfont = new Font("SansSerif",Font.PLAIN,12);
    private final static Font labfontB = new Font("SansSerif",Font.BOLD,12);
    private final static Font labfont0 = new Font("SansSerif",Font.PLAIN,10);
    private final static Font labfont2 = new Font("Serif",Font.PLAIN,14);
    private final static Font normalfont = new Font("SansSerif", Font.PLAIN, 14);
    private final static Font labelfont = new Font("Serif",Font.ITALIC,14);
    private final static Font labelfont2 = new Font("Serif",Font.ITALIC,16);
    private final static Font labelfont0 = new Font("Serif",Font.ITALIC,12);
    private final static Font labelfontIT = new Font("Serif",Font.ITALIC,18);
    /**
     * Top reachable position of slider1. It is built with maximum ScrollMax+1 and visible amount
     * 1, and an AWT scrollbar stops at maximum minus visible amount, so it reaches 0..9500.
     */
    public int ScrollMax = 9500;
    /**
     * slider2 and slider3 are built with this maximum (10001) and visible amount 1, so they reach
     * 0..10000. That is why their formulas divide by ScrollMax2-1.
     */
    public int ScrollMax2 = 1000*10+1;
    /**
     * slider4 is built with ScrollMaxF+1, so it reaches 0..2970.
     */
    public int ScrollMaxF = 2970;
    /**
     * Shifts the first row down; every later row follows because rowY accumulates from it.
     */
    public int offset = 10;
    
    
     
    private Label titlelabel,lab1A,lab2Title,lab2A,lab3A,lab1, lab1c,lab2,lab2b,lab2c, lab3,lab3b,lab3c, lab4,lab4c,lab4A,ulab1,ulab3,ulab2,ulab4;
    public TextField text1, text2, text3, text4;
    
    public Scrollbar slider1, slider2, slider3, slider4;
    public Button bupdate;
    /**
     * Step pairs by slider: b2 moves slider1, b3 slider2, b4 slider3, b5 slider4, one unit per
     * press.
     */
    public Button b2a, b2b, b3a, b3b, b4a, b4b, b5a, b5b; 
    
    public Panel ps1, ps2; 
    
    
  public  NewGuideInputPanel(NewGuide_State model) {
    
    setLayout(null);
    setBackground(bgcolor);
    state = model;
    
    
    titlelabel = new Label("Input",Label.LEFT);
    titlelabel.setFont(new Font("SansSerif",Font.BOLD,15));
    
    

      
    lab1A = new Label("Ground Distance",Label.LEFT);
    lab1A.setFont(labfont);
    lab1A.setForeground(Color.red);
 
    lab1 = new Label("d",Label.RIGHT);
    lab1c = new Label("=",Label.LEFT);
    lab1.setForeground(Color.black);lab1c.setForeground(Color.black);
    lab1.setFont(labelfont2);
    lab1c.setFont(labfont2);
    
 
    
    lab2Title = new Label("Antennas Elevation"  ,Label.LEFT);
    lab2Title.setFont(labfont);
    lab2Title.setForeground(Color.red);
    lab2A = new Label("   Transmitting",Label.LEFT);
    lab2A.setFont(labfont);
    lab2A.setForeground(Color.blue);
    
   
    lab2 = new Label("h",Label.RIGHT);
    lab2.setFont(labelfont2);
    lab2b = new Label("1",Label.LEFT);
    lab2b.setFont(labfont);
    lab2c = new Label("=",Label.LEFT);
    lab2c.setFont(labfont2);
    lab2.setForeground(Color.black);lab2b.setForeground(Color.black);lab2c.setForeground(Color.black);
    
   lab3A = new Label("    Receiving",Label.LEFT);
   lab3A.setFont(labfont);
   lab3A.setForeground(Color.blue) ;

   
    lab3 = new Label("h",Label.RIGHT);
    lab3.setFont(labelfont2);
    lab3b = new Label("2",Label.LEFT);
    lab3b.setFont(labfont);
    lab3c = new Label("=",Label.LEFT);
    lab3c.setFont(labfont2);
    lab3.setForeground(Color.black);lab3b.setForeground(Color.black);lab3c.setForeground(Color.black);
    
    
    lab4A = new Label("Frequency",Label.LEFT);
    lab4A.setFont(labfont);
    lab4A.setForeground(Color.red);
    
    lab4 = new Label("f",Label.RIGHT);
    lab4.setFont(labelfont2);
  
    lab4c = new Label("=",Label.LEFT);
    lab4c.setFont(labfont2);
    
    
    
    // Fields start from the state's current values in their default string form, not passed
    // through MaestroA.rounder as later updates are.
    text1 = new TextField(""+state.dist, 8);
    text2 = new TextField(""+state.Tower1_height, 8);
    text3 = new TextField(""+state.Tower2_height, 8);
    text4 = new TextField(""+state.frequency, 8);
    
    ulab1 = new Label("m",Label.LEFT);
    ulab1.setFont(labfont);
    ulab2 = new Label("m",Label.LEFT);
    ulab2.setFont(labfont);
    ulab3 = new Label("m",Label.LEFT);
    ulab3.setFont(labfont);
    ulab4 = new Label("Hz",Label.LEFT);
    ulab4.setFont(labfont);
    
    //------------buttons-----------------------
    
    
    b2a = new Button("<"); b2a.setBackground(bgcolor);
    b2b = new Button(">");b2b.setBackground(bgcolor);
    b3a = new Button("<"); b3a.setBackground(bgcolor);
    b3b = new Button(">");b3b.setBackground(bgcolor);
    b4a = new Button("<"); b4a.setBackground(bgcolor);
    b4b = new Button(">");b4b.setBackground(bgcolor);
    b5a = new Button("<"); b5a.setBackground(bgcolor);
    b5b = new Button(">");b5b.setBackground(bgcolor);
    
    add(b2a); add(b2b); add(b3a); add(b3b); add(b4a); add(b4b); add(b5a); add(b5b);
    
    slider1 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax+1);
    slider2 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax2);
    slider3 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax2);
    slider4 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMaxF+1);
    
    
    slider1.setBackground(Color.white);
    slider2.setBackground(Color.white);
    slider3.setBackground(Color.white);
    slider4.setBackground(Color.white);
    // Inverse of the handlers' mapping, position = ScrollMax*(value-min)/(max-min), truncated by
    // the int cast. For example, a distance three quarters of the way through its range gives
    // 0.75*9500 = 7125. Each range needs max above min for this to mean anything.
    slider1.setValue((int)(ScrollMax*(state.dist-state.dist_min)/(state.dist_max-state.dist_min)));
    slider2.setValue((int)((state.Tower1_height-state.Tower_min)*(ScrollMax2-1)/(state.Tower_max-state.Tower_min)));
    slider3.setValue((int)((state.Tower2_height-state.Tower_min)*(ScrollMax2-1)/(state.Tower_max-state.Tower_min)));
    // Frequency divides by ScrollMaxF, while the towers use ScrollMax2-1; in both cases that is
    // the slider's top reachable position.
    slider4.setValue((int)((state.frequency-state.frequency_minimum)*ScrollMaxF/(state.frequency_maximum-state.frequency_minimum)));
    
    
    bupdate =  new Button("Update");
    bupdate.setBackground(Color.white);
   //-------------- adds ----------------------- 

    add(titlelabel);
    add(lab1A); add(lab1);add(lab1c);
    add(lab2Title); add(lab2A);add(lab2);add(lab2b);add(lab2c);
    add(lab3A); add(lab3);add(lab3b);add(lab3c);
    add(lab4A); add (lab4);add(lab4c);
    add(text1); add(text2); add(text3); add(text4); add(ulab4);add(ulab2);add(ulab1);add(ulab3);
    add(slider1); add(slider2); add(slider3); add(slider4);
    
    add(bupdate);

    
   //----------------------bounds------------------------------- 
    titlelabel.setBounds(10,5,150,18);
   
   
    // rowY is the running y position, and each block moves it down by a row height plus spacing. To
    // move a row, change these increments rather than single coordinates.
    int rowY = 35+offset; int u = 6; int rowHeight = 18; int sliderHeight = 15;
    
    // Each labelled row is placed 3 px above rowY: the caption at x 15, the symbol and '=' at
    // about x 120 to 150, the field at x 170 and the unit at x 255.
    lab1A.setBounds(15,rowY-3,100,rowHeight); lab1.setBounds(130,rowY-3,15,rowHeight); lab1c.setBounds(150, rowY-3, 15, rowHeight);
    text1.setBounds(170, rowY-3, 80, rowHeight);ulab1.setBounds(255,rowY-3,35,rowHeight);
    // The slider sits 20 px below its field row.
    rowY = rowY +(rowHeight+2);
    slider1.setBounds(20,rowY+2,256,sliderHeight);
    // The buttons cover the two ends of the 256-wide slider, at x 20 and 262 and 14 wide. They
    // were added before the slider, so AWT draws them in front of it.
    b2a.setBounds(20,rowY+2,14,15); b2b.setBounds(20+242,rowY+2,14,15);
    
    // cyan and black panels behind each slider draw its frame
    Panel ps1 = new Panel();ps1.setBackground(Color.cyan);add(ps1);ps1.setBounds(19,rowY+1,256+2,sliderHeight+2);
    // The cyan panel is 1 px larger than the slider on each side and the black one is 2 px larger.
    // This leaves a 1 px cyan ring inside a 1 px black ring.
    Panel ps1b = new Panel();ps1b.setBackground(Color.black);add(ps1b);ps1b.setBounds(19-1,rowY,256+4,sliderHeight+4);
    
    // Blocks are separated by rowHeight+2u = 30 px, wider than the 20 px between a field and its
    // slider.
    rowY = rowY + (rowHeight+2*u);
    lab2Title.setBounds(15,rowY-3,150,rowHeight);
    rowY = rowY + (rowHeight);
    lab2A.setBounds(15,rowY-3,100,rowHeight); lab2.setBounds(120,rowY-3,15,rowHeight); lab2b.setBounds(135,rowY+2,10,rowHeight); lab2c.setBounds(150,rowY-3,15,rowHeight);
    text2.setBounds(170, rowY-3, 80, rowHeight);ulab2.setBounds(255,rowY-3,35,rowHeight);
    rowY = rowY + (rowHeight+2);
    slider2.setBounds(20,rowY+2,256,sliderHeight);
    b3a.setBounds(20,rowY+2,14,15); b3b.setBounds(20+242,rowY+2,14,15);
    
    Panel ps2 = new Panel();ps2.setBackground(Color.cyan);add(ps2);ps2.setBounds(19,rowY+1,256+2,sliderHeight+2);
    Panel ps2b = new Panel();ps2b.setBackground(Color.black);add(ps2b);ps2b.setBounds(19-1,rowY,256+4,sliderHeight+4);
    
    rowY = rowY + (rowHeight+2*u);
    lab3A.setBounds(15,rowY-3,100,rowHeight); lab3.setBounds(120,rowY-3,15,rowHeight);lab3b.setBounds(135,rowY+2,10,rowHeight); lab3c.setBounds(150,rowY-3,15,rowHeight);
    text3.setBounds(170, rowY-3, 80, rowHeight);ulab3.setBounds(255,rowY-3,35,rowHeight);
    rowY = rowY + (rowHeight+2);
    slider3.setBounds(20,rowY+2,256,sliderHeight);
    b4a.setBounds(20,rowY+2,14,15); b4b.setBounds(20+242,rowY+2,14,15);
    Panel ps3 = new Panel();ps3.setBackground(Color.cyan);add(ps3);ps3.setBounds(19,rowY+1,256+2,sliderHeight+2);
    Panel ps3b = new Panel();ps3b.setBackground(Color.black);add(ps3b);ps3b.setBounds(19-1,rowY,256+4,sliderHeight+4);
    
    // Five extra pixels set the frequency block a little further apart.
    rowY = rowY + (rowHeight+2*u+5);
    lab4A.setBounds(15,rowY-3,100,rowHeight); lab4.setBounds(130,rowY-3,15,rowHeight); lab4c.setBounds(150,rowY-3,15,rowHeight);
    text4.setBounds(170, rowY-3, 80, rowHeight);ulab4.setBounds(255,rowY-3,35,rowHeight);
    rowY = rowY + (rowHeight+2);
    slider4.setBounds(20,rowY+2,256,sliderHeight);
    b5a.setBounds(20,rowY+2,14,15); b5b.setBounds(20+242,rowY+2,14,15);
    Panel ps4 = new Panel();ps4.setBackground(Color.cyan);add(ps4);ps4.setBounds(19,rowY+1,256+2,sliderHeight+2);
    Panel ps4b = new Panel();ps4b.setBackground(Color.black);add(ps4b);ps4b.setBounds(19-1,rowY,256+4,sliderHeight+4);
    
    rowY = rowY + (rowHeight+8);
    // The Update button gets the same two-ring frame, with panels 1 and 2 px larger on each side.
    bupdate.setBounds(40,rowY+5,216,rowHeight+3);
    Panel p1 = new Panel();p1.setBackground(Color.cyan);add(p1);p1.setBounds(39,rowY+3,216+2,rowHeight+6);
    Panel pb = new Panel();pb.setBackground(Color.black);add(pb);pb.setBounds(38,rowY+2,216+4,rowHeight+8);
   
  
    
    
    
    // The nine buttons all go to actionPerformed and the four sliders to adjustmentValueChanged.
    bupdate.addActionListener(this);
    b2a.addActionListener(this);b2b.addActionListener(this);b3a.addActionListener(this);b3b.addActionListener(this);
    b4a.addActionListener(this);b4b.addActionListener(this);b5a.addActionListener(this);b5b.addActionListener(this);
    slider1.addAdjustmentListener(this);slider2.addAdjustmentListener(this);slider3.addAdjustmentListener(this);slider4.addAdjustmentListener(this);
   
    
  }
  
  
  
 
  /**
   * Draws the same 2 px bevel as the control strip: darker bottom and right, brighter top and
   * left.
   */
  public void paint(Graphics g) {
    
    g.setColor(bgcolor.darker());
    g.fillRect(0,getSize().height-2, getSize().width, 2);
    g.fillRect(getSize().width-2,0, 2, getSize().height);
    g.setColor(bgcolor.brighter());
    g.fillRect(0,0, 2, getSize().height-1);
    g.fillRect(0,0, getSize().width-2, 2);
    
    
    g.setColor(Color.black);
 	
 	
 	g.setColor(Color.red);
	g.setFont(new Font("SansSerif",Font.PLAIN,12));	
   
	g.setColor(Color.black);
	
	g.setFont(new Font("Serif",Font.PLAIN,14));	
	g.setFont(new Font("SansSerif",Font.PLAIN,12));
    
    }
    
 
    
    
  /**
   * Scrollbar.setValue clamps to the slider's reachable range and fires no AdjustmentEvent.
   * Because of that, each step branch must recompute its own state value rather than rely on
   * adjustmentValueChanged. Since the source is one button, at most one step branch runs, and the
   * Update block runs only for bupdate.
   */
  public void actionPerformed(ActionEvent ev) {
	  //-------------------------------------------SCROLLBARS
	  
	  if (ev.getSource()== b2a) {
		  // At position 0 the decrement is clamped, so the value stays 0 and the distance stays
		  // dist_min.
		  slider1.setValue(slider1.getValue() -1);
			
			// At the top position the distance is pinned to exactly dist_max instead of going
			// through the division. The slider is then reset from that value, which gives 9500
			// again.
			if (slider1.getValue()>=ScrollMax) {
				state.dist = state.dist_max;
			slider1.setValue((int)(ScrollMax*(state.dist-state.dist_min)/(state.dist_max-state.dist_min)));
			} else {
						
		  // Linear map: for example, position 4750 of 9500 puts the distance halfway between
		  // dist_min and dist_max.
		  state.dist = (state.dist_min+(state.dist_max-state.dist_min)*slider1.getValue()/ScrollMax);
			}
			text1.setText(""+MaestroA.rounder(state.dist,7));
			repaint();
	  }   else
		  if (ev.getSource()== b2b) {
			  // At 9500 the increment to 9501 is clamped back to 9500, so the branch below pins
			  // dist_max.
			  slider1.setValue(slider1.getValue() +1);
				
				if (slider1.getValue()>=ScrollMax) {
					state.dist = state.dist_max;
				slider1.setValue((int)(ScrollMax*(state.dist-state.dist_min)/(state.dist_max-state.dist_min)));
				} else {
				state.dist = (state.dist_min+(state.dist_max-state.dist_min)*slider1.getValue()/ScrollMax);
				}
			  
				
				text1.setText(""+MaestroA.rounder(state.dist,7));
				repaint();	  
		  }else
			  if (ev.getSource()== b3a) {
					  // The towers have no top-end pin. Position 10000 divided by ScrollMax2-1 =
					  // 10000 gives Tower_min + (Tower_max-Tower_min)*1.
					  slider2.setValue(slider2.getValue() -1);
					state.Tower1_height =  state.Tower_min+(state.Tower_max-state.Tower_min)*slider2.getValue()/(ScrollMax2-1);
					text2.setText(""+MaestroA.rounder(state.Tower1_height,7));
					repaint();
				} else	
					if (ev.getSource()== b3b) {
						  slider2.setValue(slider2.getValue() +1);
						  state.Tower1_height =  state.Tower_min+(state.Tower_max-state.Tower_min)*slider2.getValue()/(ScrollMax2-1);
						  text2.setText(""+MaestroA.rounder(state.Tower1_height,7));
						  repaint();
								} else	
								if (ev.getSource()== b4a) {
									  slider3.setValue(slider3.getValue() -1);
									  state.Tower2_height =  state.Tower_min+(state.Tower_max-state.Tower_min)*slider3.getValue()/(ScrollMax2-1);
									  text3.setText(""+MaestroA.rounder(state.Tower2_height,7));
									  repaint();
									} else 
									if (ev.getSource()== b4b) {
										  slider3.setValue(slider3.getValue() +1);
										  state.Tower2_height =  state.Tower_min+(state.Tower_max-state.Tower_min)*slider3.getValue()/(ScrollMax2-1);
										  text3.setText(""+MaestroA.rounder(state.Tower2_height,7));
										  repaint();
										} else
										if (ev.getSource()== b5a) {
											  slider4.setValue(slider4.getValue() -1);
											  // Same top-end pin as distance, at position 2970.
											  if (slider4.getValue()>=ScrollMaxF) {
													state.frequency = state.frequency_maximum;
												slider4.setValue((int)(ScrollMaxF*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)));
												} else
											  state.frequency =  state.frequency_minimum+(state.frequency_maximum-state.frequency_minimum)*slider4.getValue()/ScrollMaxF;
											  // Unlike the other fields, frequency is shown
											  // unrounded.
											  text4.setText(""+state.frequency);
											  repaint();
											} else	
											if (ev.getSource()== b5b) {
												  slider4.setValue(slider4.getValue() +1);
												  if (slider4.getValue()>=ScrollMaxF) {
														state.frequency = state.frequency_maximum;
													slider4.setValue((int)(ScrollMaxF*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)));
													} else
												  state.frequency =  state.frequency_minimum+(state.frequency_maximum-state.frequency_minimum)*slider4.getValue()/ScrollMaxF;
												  text4.setText(""+state.frequency);
												  repaint();
												}
	  
	 
	
	   
	
	    // ---------------------TEXTFIELDS ---------------------------
	  
	    if (ev.getSource()==bupdate)  {
	    try {
	    	// In-range values are taken as typed. Out-of-range values are clamped to the nearer
	    	// bound, the text is rewritten and the slider moves to that end. For example, if
	    	// dist_max were 1000, typing 1500 would set the distance to 1000 and slider1 to 9500.
	    	if (Double.valueOf(text1.getText())<=state.dist_max
					&& Double.valueOf(text1.getText())>=state.dist_min
	    	){
			    
				state.dist = Double.valueOf(text1.getText());
			    slider1.setValue((int)(ScrollMax*(state.dist-state.dist_min)/(state.dist_max-state.dist_min)));
	    } else if(Double.valueOf(text1.getText())>state.dist_max) {
	    	state.dist = state.dist_max;
	    	text1.setText(""+state.dist_max);
	    	slider1.setValue(ScrollMax);
	    	} else if(Double.valueOf(text1.getText())<state.dist_min){
	    		state.dist = state.dist_min;
	        	text1.setText(""+state.dist_min);
	        	slider1.setValue(0);
	    		} }catch(NumberFormatException err) {
			        	// Unparseable text is replaced by the current distance, and the state is
			        	// left unchanged. Each field has its own try, so one bad entry does not
			        	// stop the others from being applied.
			        	text1.setText(""+MaestroA.rounder(state.dist,7));
					}
	    
	    // -------------------- FREQUENCY TEXT
	    try {
	    	// Frequency follows the same accept-or-clamp rule, with the slider's top at
	    	// ScrollMaxF.
	    	if (Double.valueOf(text4.getText())<=state.frequency_maximum
					        	&&Double.valueOf(text4.getText())>=state.frequency_minimum) {
	    	state.frequency = Double.valueOf(text4.getText());
	    	 slider4.setValue((int)(ScrollMaxF*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)));
			 
	    } else if(Double.valueOf(text4.getText())>state.frequency_maximum) {
	    	state.frequency = state.frequency_maximum;
	    	text4.setText(""+state.frequency_maximum);
	    	slider4.setValue(ScrollMaxF);
	    	} else if(Double.valueOf(text4.getText())<state.frequency_minimum){
	    		state.frequency = state.frequency_minimum;
	        	text4.setText(""+state.frequency_minimum);
	        	slider4.setValue(0);
	    		}
	    }catch(NumberFormatException err) {
        	// The fallback restores the current frequency unrounded, matching how this field is
        	// shown elsewhere.
        	text4.setText(""+state.frequency);
					}
	    //--------------Tower1
	    try {
	    	
	    	// Tower fields check both bounds first and treat everything else as in range. The top
	    	// clamp sends the slider to ScrollMax2-1 = 10000, its highest reachable position.
	    	if(Double.valueOf(text2.getText())>state.Tower_max) {
	    		 state.Tower1_height =  state.Tower_max;
	    		 slider2.setValue(ScrollMax2-1);
	    	text2.setText(""+state.Tower_max);
	    	} else if(Double.valueOf(text2.getText())<state.Tower_min){
	    		state.Tower1_height = state.Tower_min;
	    		slider2.setValue(0);
	        	text2.setText(""+state.Tower_min);
	    		} else {
	    	 state.Tower1_height =  Double.valueOf(text2.getText());
	    	 // For example, a height a quarter of the way through the tower range sets the slider
	    	 // to 2500.
	    	 slider2.setValue((int)((state.Tower1_height-state.Tower_min)*(ScrollMax2-1)/(state.Tower_max-state.Tower_min)));				
			 
	    }	
	    }catch(NumberFormatException err) {
	    	 // A parse failure restores the text from the current height and leaves the height
	    	 // unchanged.
	    	 text2.setText(""+MaestroA.rounder(state.Tower1_height,7));
	    }
	    //--------------Tower 2
	    try {
	    	
	    	// The receiving height follows the same rules as the transmitting height, using
	    	// slider3 and Tower2_height.
	    	if(Double.valueOf(text3.getText())>state.Tower_max) {
	    		 state.Tower2_height = state.Tower_max;
	    		 slider3.setValue(ScrollMax2-1);
	    	text3.setText(""+state.Tower_max);
	    	} else if(Double.valueOf(text3.getText())<state.Tower_min){
	    		state.Tower2_height = state.Tower_min;
	    		slider3.setValue(0);
	        	text3.setText(""+state.Tower_min);
	    		} else {
	    	 state.Tower2_height =  Double.valueOf(text3.getText());
	    	 slider3.setValue((int)((state.Tower2_height-state.Tower_min)*(ScrollMax2-1)/(state.Tower_max-state.Tower_min)));				
			 
	    }	
	    }catch(NumberFormatException err) {
	    	 text3.setText(""+MaestroA.rounder(state.Tower2_height,7));
	    }
	    
	    }
	    	// These run after every button event, step or Update, so the state calls see values
	    	// already clamped and synced above.
	    	repaint();
	    	state.ignition();
	        state.scanField();
	        state.scan_coefficients();
	    
	    }
	    
    
   
    public void itemStateChanged(ItemEvent ev) {
  	  
    }
    
    
    /**
     * Handles drags and clicks on the scrollbars themselves. These update the state and the text
     * fields but do not call the three state methods at the end of actionPerformed.
     */
    public void adjustmentValueChanged(AdjustmentEvent ev){
    	
    	if (ev.getSource()== slider4) {
    	if (slider4.getValue()>=ScrollMaxF) {
    		state.frequency = state.frequency_maximum;
    	// Calling setValue inside the listener fires no new AdjustmentEvent, so this does not
    	// recurse.
    	slider4.setValue((int)(ScrollMaxF*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)));
    	} else
    	 state.frequency = (state.frequency_minimum+(state.frequency_maximum-state.frequency_minimum)*slider4.getValue()/ScrollMaxF);
    	 // The frequency text stays unrounded here, as in the step handlers.
    	 text4.setText(""+state.frequency);
    	 	 repaint();
    	}else 
    		if (ev.getSource()== slider1) {
    	// Same pin as the step buttons: position 9500 yields exactly dist_max.
    	if (slider1.getValue()>=ScrollMax) {
    	 		state.dist = state.dist_max;
    			 slider1.setValue((int)(ScrollMax*(state.dist-state.dist_min)/(state.dist_max-state.dist_min)));
    	 		} else    	
		 state.dist = (state.dist_min+(state.dist_max-state.dist_min)*slider1.getValue()/ScrollMax);
		 // The text is refreshed after either branch, so the field always mirrors the slider.
		 text1.setText(""+MaestroA.rounder(state.dist,7));
		 
    	 	repaint();
    	 	
    	}  else 
    		if (ev.getSource() == slider2) {
 		 // Tower sliders map straight through with no pin. Position 5000 gives the midpoint of
 		 // Tower_min..Tower_max.
 		 state.Tower1_height =  state.Tower_min+(state.Tower_max-state.Tower_min)*slider2.getValue()/(ScrollMax2-1);
 		 text2.setText(""+MaestroA.rounder(state.Tower1_height,7));
 		 repaint();
    		} else
    			if (ev.getSource() == slider3) {
     		 // The receiving tower follows the same mapping as slider2, writing Tower2_height.
     		 state.Tower2_height =  state.Tower_min+(state.Tower_max-state.Tower_min)*slider3.getValue()/(ScrollMax2-1);
     		 text3.setText(""+MaestroA.rounder(state.Tower2_height,7));
     		 repaint();
        		} 
    }
    
    
}
