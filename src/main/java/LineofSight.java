/*
 * Builds a fixed-size AWT window for a line-of-sight transmission module and places every panel
 * and plot canvas at absolute pixel positions. All input panels and plot canvases share a single
 * NewGuide_State object. The frame is the only listener for every slider, button, choice and
 * window event, and it branches on the event source. Each update path follows the same order: it
 * first recomputes the state with state.ignition(), plus scanField() and scan_coefficients() for a
 * full run. It then copies state fields into the canvases through setters, calls each canvas's
 * ignition(), and repaints.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

// [User Interface] Master panel for 9.9 ---------------------------
public class LineofSight extends Frame implements ActionListener,AdjustmentListener,ItemListener,MouseListener,WindowListener {
	// [Instructions] Components ----------------------------------------------------
	Instructions instructions;
	/**
	 * instrFrame is a black backing one pixel larger than the instructions panel on every side,
	 * which gives it a thin outline; instrFrame1 and instrFrame2 form the same pair behind the
	 * "Instructions" heading at the top.
	 */
	Panel instrFrame, instrFrame1,instrFrame2;
    TitlePanel titlepanel;
    /**
     * Bottom canvas that is fed frequency, permittivity, antenna length, wire radius and
     * polarization from the state whenever inputs change.
     */
    NewGuideCanvas rwc;
	// Left panels where user inserts variables and activates dialog boxes
	NewGuideInputPanel inputpanel;
	/**
	 * Shares exact bounds with inputpanel, so only the one higher in the z-order, or the only
	 * visible one, is seen; rwci's choice decides which.
	 */
	NewGuideInputPanel2 inputpanel2;
	/**
	 * One state instance is handed to every panel and canvas, so values set by one are read by the
	 * others after the next state.ignition().
	 */
	NewGuide_State state;
    /**
     * Range dialogs start hidden and are filled with the state's minimum and maximum values at
     * construction.
     */
    SetRangePanel a_panel, frequency_panel, distance_panel;
    NewGuideControlInput rwci;
    /**
     * Holds the about button and the two polarization choices c1 (TE) and c2 (non-TE).
     */
    NewGuideControlPanel rwconp;
    // Right panels where program output is plotted
    NewGuideOutputPanel outputpanel;
    // Plot canvases
    NewGuideGraphCanvasDir rwcca;
    /**
     * Plot whose vertical range switches between linear and dB scales depending on state.Is_dB.
     */
    NewGuideGraphCanvasF rwccf;
	/**
	 * Third plot, refreshed on every update path through setPolarization, setVector, setPhiAngle
	 * and setReflectionMag, followed by ignition and repaint.
	 */
	NewGuideGraphCanvasG rwccg;
	// [Application] Label components
	public Label labtitle;
	// [TTF Text] Fonts
	Font ttfFont, phiFont, italicFont;
	// Font with 16 point
	final Font labfonte = new Font("SansSerif", Font.BOLD, 16);

    /**
     * The main program
     * @param args unused
     */
    public static void main(String[] args) {        
        // Create Frame
        LineofSight rww = new LineofSight();
        // Window Size
        rww.setSize(980 + 20, 660 + 41);
        // Show Frame
        rww.setVisible(true);
	    // The constructor has already set a null layout; this call leaves the absolute bounds in
	    // place.
	    rww.setLayout(null);
    }

	// [User Interface] Constructor creating objects
public LineofSight() {
	// Every bound below is shifted by these offsets. With a null layout, Frame children are
	// positioned from the frame's outer corner, including its insets. The 34-pixel y offset
	// therefore keeps content below the title bar; for example, the title panel lands at (20, 43).
	int xoffset=10, yoffset=34;
    // Set Absolute Layout
	setLayout(null);
    // Title panel
    titlepanel = new TitlePanel("Module 9.9","Line of Sight Transmission");
    // Position of title panel
    titlepanel.setBounds(10+xoffset ,9+yoffset, 300, 2*24-7);
	// [Instructions] Components setup ------------------------------------------
	instructions=new Instructions();
	// Instructions cover 958x303 at (21, 90), inside instrFrame's 960x305 at (20, 89), leaving a
	// one-pixel black edge. The overlay spans the input and output columns, so while visible it
	// hides them.
	instructions.setBounds(11+xoffset,56+yoffset,958,303);
	instrFrame=new Panel();
	instrFrame.setBackground(Color.black);
	instrFrame.setBounds(10+xoffset,55+yoffset,960,305);
	instrFrame1=new Panel();
	instrFrame1.setBackground(new Color(255,255,245));
	instrFrame1.setBounds(316+xoffset,11+yoffset,653,56);
	instrFrame2=new Panel();
	instrFrame2.setBackground(Color.black);
	instrFrame2.setBounds(315+xoffset,10+yoffset,655,57);
	labtitle =new Label("Instructions",Label.LEFT);
	labtitle.setFont(labfonte);
	labtitle.setForeground(Color.black);
	labtitle.setBackground(new Color(255,255,245));
	labtitle.setBounds(430+xoffset, 21+yoffset, 200, 30);
	labtitle.setVisible(true);
    // Control panel with the polarization switches and the about button
    rwconp = new NewGuideControlPanel();
    // Fits one pixel inside the white rwpnn backing (316, 11, 298, 38), which in turn sits inside
    // the black rwbnn border.
    rwconp.setBounds(317+xoffset, 12+yoffset, 296, 2*18);
    // Selection of the input panel, link or ground properties
    rwci = new NewGuideControlInput();
    // Lies inside the input panel's area; because it is added to the frame before the input
    // panels, it stays on top of them.
    rwci.setBounds(125+xoffset,60+yoffset,175,2*18);
    // Create an access to the state class, holding the input state
	state = new NewGuide_State();
    // Canvas to display bitmap
    rwc = new NewGuideCanvas(state);
    // Sits one pixel inside the white rwpe backing (11, 366, 958x283), which sits inside the black
    // rwbe border (960x285).
    rwc.setBounds(12+xoffset,367+yoffset,956,282-1);
    rwc.setVisible(true);
	// Input panel left, with data for the system, all the user input variables
	inputpanel = new NewGuideInputPanel(state);
    inputpanel.setBounds(12+xoffset,57+yoffset,296,305-4);
    inputpanel.setVisible(true);
    inputpanel2 = new NewGuideInputPanel2(state);
	// Both input panels are set visible here; inputpanel is added first, so it covers inputpanel2
	// until the choice hides one of them.
	inputpanel2.setBounds(12+xoffset,57+yoffset,296,305-4);
    inputpanel2.setVisible(true);
    // Outputs on the right, an edit panel for the output
    outputpanel = new NewGuideOutputPanel(state);
    outputpanel.setBounds(317+xoffset,57+yoffset,296,305-4);
    outputpanel.setVisible(true);
    // Dialog Box for setting frequency range
    frequency_panel = new SetRangePanel("Frequency","[ Hz ]");
    // The three range panels share the same bounds and start hidden, so at most one would need to
    // be shown at a time.
    frequency_panel.setBounds(12+xoffset,10+252+yoffset,296,296);
    frequency_panel.setVisible(false);
    frequency_panel.setMinimum(state.frequency_minimum);
    frequency_panel.setMaximum(state.frequency_maximum);
    frequency_panel.setBackg(new Color(236,236,221));
    // Dialog Box for setting antenna length range
    a_panel = new SetRangePanel("Antenna Length L ", "");
    a_panel.setBounds(12+xoffset,10+252+yoffset,296,296);
    a_panel.setVisible(false);
    a_panel.setMinimum(state.a_minimum);
    a_panel.setMaximum(state.a_maximum);
    a_panel.setBackg(new Color(236,236,221));
    // Dialog Box for setting radial distance range
    distance_panel = new SetRangePanel("Radial Distance r ", "");
    distance_panel.setBounds(12+xoffset,10+252+yoffset,296,296);
    distance_panel.setVisible(false);
    distance_panel.setMinimum(state.distance_minimum);
    distance_panel.setMaximum(state.distance_maximum);
    distance_panel.setBackg(new Color(236,236,221));
	// display canvas
    rwcca = new NewGuideGraphCanvasDir(state);
    rwcca.setVisible(true);
    rwcca.setBounds(12+xoffset,45+12+yoffset,296,182+14);
    // second display canvas (Radiation pattern)
    rwccf = new NewGuideGraphCanvasF(state);
    rwccf.setVisible(true);
    rwccf.setBounds(310+312+xoffset,10+2+yoffset,296,232+9);
    // third display canvas
	rwccg = new NewGuideGraphCanvasG(state);
    rwccg.setVisible(true);
    // 346x346 at (632, 46) places this canvas one pixel inside rwpa (348x348 at 631, 45), which is
    // one pixel inside the black rwba (350x350 at 630, 44).
    rwccg.setBounds(310+312+xoffset,10+2+yoffset,336+10,336+10);

    // Backgrounds and shadow borders for the panels and plots
	Panel rwpe=new Panel();      // Background for  plot
	// Each white/black pair below uses the same scheme: the black panel is 2 pixels wider and
	// taller and starts 1 pixel up and left, so it shows as a one-pixel frame around the white
	// backing.
	rwpe.setBackground(Color.white);
    rwpe.setBounds(11+xoffset,366+yoffset,958,283);
    Panel rwbe=new Panel(); // Border for the bitmap
	rwbe.setBackground(Color.black);
    rwbe.setBounds(10+xoffset,365+yoffset,960,285);
	Panel rwpm=new Panel();      // Background for the radiation pattern
	rwpm.setBackground(Color.white);
    rwpm.setBounds(621+xoffset,11+yoffset,298,243);
    Panel rwbm=new Panel(); // Border for the radiation pattern
	rwbm.setBackground(Color.black);
    rwbm.setBounds(620+xoffset,10+yoffset,300,245);
	Panel rwpa=new Panel();      // Background for the third plot
	rwpa.setBackground(Color.white);
    rwpa.setBounds(621+xoffset,11+yoffset,348,348);
    Panel rwba=new Panel(); // Border
	rwba.setBackground(Color.black);
    rwba.setBounds(620+xoffset,10+yoffset,350,350);
	Panel rwp=new Panel();  // Background for output panel
	rwp.setBackground(Color.white);
    rwp.setBounds(316+xoffset,56+yoffset,298,303);
    Panel rwb=new Panel(); // Border for the output panel
	rwb.setBackground(Color.black);
    rwb.setBounds(315+xoffset,55+yoffset,300,305);
	Panel rwpnn=new Panel();//Background for control panel
	rwpnn.setBackground(Color.white);
    rwpnn.setBounds(316+xoffset,11+yoffset,298,38);
    Panel rwbnn=new Panel(); // Border
	rwbnn.setBackground(Color.black);
    rwbnn.setBounds(315+xoffset,10+yoffset,300,40);
    Panel rwpc=new Panel(); // Background for input panel
	rwpc.setBackground(Color.white);
    rwpc.setBounds(11+xoffset,56+yoffset,298,303);
    Panel rwbc=new Panel(); // Border for the input panel (shadow)
	rwbc.setBackground(Color.black);
    rwbc.setBounds(10+xoffset,55+yoffset,300,305);
	Panel rwp2=new Panel();  // Background for the illumination plot
	rwp2.setBackground(Color.white);
    rwp2.setBounds(11+xoffset,56+yoffset,298,198);
    Panel rwb2=new Panel(); // Border for the illumination plot
	rwb2.setBackground(Color.black);
    rwb2.setBounds(10+xoffset,55+yoffset,300,200);
	Panel rwbiht=new Panel(); // Background for instructions and show results
	rwbiht.setBackground(Color.cyan);
    // The cyan field is inset 3 pixels from the 980x660 black outer border; the window size in
    // main is this border plus 20 and 41 pixels of margin.
    rwbiht.setBounds(3+xoffset, 3+yoffset, 974, 654);
	Panel rwbihu=new Panel(); // Border for the instructions and show results
	rwbihu.setBackground(Color.black);
    rwbihu.setBounds(0+xoffset,0+yoffset,980,660);
	
    // [User Interface] Add Components ---------------------------------------
    // [Instructions] Instructions Components added
	this.add(labtitle);
	// In an AWT container, components added earlier are painted above later ones. The heading
	// label therefore sits over its frame, and the instructions sit over everything added after
	// them.
	this.add(instructions);
	this.add(rwci);
	this.add(instrFrame1);
	this.add(instrFrame2);
	this.add(instrFrame);
    this.add(titlepanel);
	// Output bitmap
    this.add(rwc);
    // Left input panel
    this.add(inputpanel);
	// Added after inputpanel, so it ranks below it in the z-order; the two are told apart only
	// through setVisible.
	this.add(inputpanel2);
    // Right panel corresponding to the output panel
    this.add(outputpanel);
    // Range panels
    this.add(frequency_panel);
    this.add(a_panel);
     this.add(distance_panel);
    // Control panel
    this.add(rwconp);
    // Backgrounds and shadow borders
	this.add(rwccg);
	this.add(rwpe);
	this.add(rwbe);
	this.add(rwp);
	this.add(rwb);
	this.add(rwpa);
	this.add(rwba);
	this.add(rwpnn);
	this.add(rwbnn);
	this.add(rwpc);
	this.add(rwbc);
	this.add(rwbiht);
	// Added last, so the outer cyan field and black border are lowest in the z-order and act as
	// the window background.
	this.add(rwbihu);
    // Initial value
	state.LicenseExpired=false;
	
	// The frame registers itself for window events, and the same object handles actions, items and
	// adjustments below.
	addWindowListener(this);
	instructions.bupdate.addActionListener(this);
	rwconp.about.addActionListener(this);
// [Switches] Adding listeners for switches --------------------------
    rwconp.c1.addItemListener(this);
    rwconp.c2.addItemListener(this);
    outputpanel.c1.addItemListener(this);
    rwci.c1.addItemListener(this);
    // Add Listeners to slider
    inputpanel.slider1.addAdjustmentListener(this);
    inputpanel.slider2.addAdjustmentListener(this);
    inputpanel.slider3.addAdjustmentListener(this);
	inputpanel.slider4.addAdjustmentListener(this);
    // Add Buttons
    inputpanel.bupdate.addActionListener(this);
    inputpanel.b2a.addActionListener(this);
	inputpanel.b2b.addActionListener(this);
	inputpanel.b3a.addActionListener(this);
	inputpanel.b3b.addActionListener(this);
    inputpanel.b4a.addActionListener(this);
	inputpanel.b4b.addActionListener(this);
	inputpanel.b5a.addActionListener(this);
	inputpanel.b5b.addActionListener(this);
    inputpanel2.ground1.addActionListener(this);
	inputpanel2.ground2.addActionListener(this);
	inputpanel2.ground3.addActionListener(this);
	inputpanel2.ground4.addActionListener(this);
	inputpanel2.ground5.addActionListener(this);
	inputpanel2.ground6.addActionListener(this);
    // for the value range
    a_panel.b1.addActionListener(this);
    frequency_panel.b1.addActionListener(this);
    distance_panel.b1.addActionListener(this);
    // [Program Control] Program is activated ------------------
    state.ignition();
	state.scanField();
	state.scan_coefficients();
		rwcca.setYRangeMax(1.0);
		rwcca.setYRangeMin(0.0);
		rwcca.plotZeroLine(false);
		rwcca.plotRefPoint(true);
		rwcca.setLabels("Antenna illumination","","","");
		rwcca.setRefPoint(state.a);
		rwcca.plot(state.leng,state.DVector,state.IsDirectivity);
		rwcca.ignition();
		rwcca.repaint();
	rwc.setFrequency(state.frequency);
	rwc.setEpsilon(state.epsilon_r);
	rwc.setAntennaLength(state.DipoleLength_lambda);
	rwc.setAntennaRadius(state.wire_radius);
	rwc.repaint();
    outputpanel.rwocA.repaint();
	outputpanel.rwocB.repaint();
	// A second full run follows the first before the radiation plot is set up, so rwccf reads
	// freshly computed ethetaM and ethetaM_dB arrays.
	state.ignition();
	/* Initial click run simulation*/
	state.scanField();
	state.scan_coefficients();
	// In linear mode the axis spans 0 up to the largest ethetaM value. In dB mode the top is 0 and
	// the bottom is the lower of -100 and the smallest dB value: a minimum of -40 gives -100,
	// while -130 gives -130. The axis therefore always covers at least 100 dB below zero.
	if(!state.Is_dB){
		rwccf.setYRangeMax(MaestroA.getMax(state.ethetaM));
		rwccf.setYRangeMin(0.0);
		rwccf.setdB(false);
	}
	else{
		rwccf.setYRangeMax(0.0);
		rwccf.setYRangeMin(Math.min(-100.0, MaestroA.getMin(state.ethetaM_dB)));
		rwccf.setdB(true);
	}
	rwccf.plotZeroLine(false);
	rwccf.plotRefPoint(false);
	rwccf.setPolar(false);
	rwccf.setPhiAngle(state.phi_angle);
	rwccf.setType(1);
	// The axis label is the Greek letter theta followed by "[degrees]".
	rwccf.setLabels("","", "\u03b8" +"  [degrees]");
    state.Is_theta=true;
	state.Is_radius=false;
	if(!state.Is_dB)
		rwccf.plot(state.x_polar, state.ethetaM);
	else // Plot in dB
		rwccf.plot(state.x_polar, state.ethetaM_dB);
	rwccf.ignition();
	rwccf.repaint();

	// Setters come before rwccg.ignition() on every path in this class, so that call always sees
	// the values just copied from the state.
	rwccg.setPolarization(state.IsTE);
	rwccg.setVector(state.onlyDirect);
	rwccg.setPhiAngle(state.phi_angle);
	rwccg.setReflectionMag(state.ReflectionMag);
	rwccg.ignition();
	rwccg.repaint();
}



	// [User Interface] Manage frame painting----------------------------------------------------------------
	public void paint(Graphics g) {
	}
	
	// Triggered on closing the application
	public void windowClosing(WindowEvent e) {
        // Release the frame
        dispose();
		// Exit from Classic Mode
		System.exit(0);
	}
	
	// Unused window triggered events
	public void windowOpened(WindowEvent e) {return;}
	/**
	 * Window events other than closing need no handling; these bodies only satisfy WindowListener.
	 */
	public void windowIconified(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowActivated(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}

	// [Switches] One of the values changed the slider
	public void adjustmentValueChanged(AdjustmentEvent e) {
		// The handler reads no slider value itself. It recomputes the state, pushes the four link
		// quantities into rwc, repaints both output canvases, and refreshes rwccg. It does not
		// call scanField or scan_coefficients, so the illumination and radiation plots keep their
		// last data.
		if((e.getSource()==inputpanel.slider2)||(e.getSource()==inputpanel.slider3)) {
			state.ignition();
			rwc.setFrequency(state.frequency);
			rwc.setEpsilon(state.epsilon_r);
			rwc.setAntennaLength(state.DipoleLength_lambda);
			rwc.setAntennaRadius(state.wire_radius);
			rwc.repaint(); 
		    outputpanel.rwocA.repaint();
			outputpanel.rwocB.repaint();
			rwccg.setPolarization(state.IsTE);
			rwccg.setVector(state.onlyDirect);
			rwccg.setPhiAngle(state.phi_angle);
			rwccg.setReflectionMag(state.ReflectionMag);
			rwccg.ignition();
			rwccg.repaint(); 
		}
		
		// Sliders 1 and 4 follow exactly the same sequence as sliders 2 and 3.
		if((e.getSource()==inputpanel.slider1)||(e.getSource()==inputpanel.slider4)) {
			state.ignition();
			rwc.setFrequency(state.frequency);
			rwc.setEpsilon(state.epsilon_r);
			rwc.setAntennaLength(state.DipoleLength_lambda);
			rwc.setAntennaRadius(state.wire_radius);
			rwc.repaint(); 
		    outputpanel.rwocA.repaint();
			outputpanel.rwocB.repaint();
			rwccg.setPolarization(state.IsTE);
			rwccg.setVector(state.onlyDirect);
			rwccg.setPhiAngle(state.phi_angle);
			rwccg.setReflectionMag(state.ReflectionMag);
			rwccg.ignition();
			rwccg.repaint(); 
		}
			
		return;
	}

	// [Events] Unused events
    public void mouseClicked(MouseEvent e) {return;}
    /**
     * The constructor never registers the frame as a mouse listener, so these bodies exist only to
     * satisfy MouseListener.
     */
    public void mouseEntered(MouseEvent e) {return;}
    public void mouseExited(MouseEvent e) {return;}
    public void mouseReleased(MouseEvent e) {return;}
    public void mousePressed(MouseEvent e) {return;}

	/**
	 * Handle events
	 */
	public void actionPerformed(ActionEvent e) {
		// Hide the instructions
		if(e.getSource()==instructions.bupdate){
			// Hiding all five overlay pieces together uncovers the input and output panels
			// underneath; leaving one visible would leave a patch over them.
			instructions.setVisible(false);
	        instrFrame.setVisible(false);
			instrFrame1.setVisible(false);
			instrFrame2.setVisible(false);
			labtitle.setVisible(false);
		} 
		// Show the instructions
		if (e.getSource()==rwconp.about){
			// The about button restores the same five pieces, bringing the instructions back over
			// the panels.
			instructions.setVisible(true);
	        instrFrame.setVisible(true);
			instrFrame1.setVisible(true);
			instrFrame2.setVisible(true);
			labtitle.setVisible(true);
		}
		
		// Any of the six ground buttons triggers the same refresh. Unlike the link paths, rwc
		// receives no new frequency, permittivity, length or radius here, only a repaint.
		if (e.getSource()==inputpanel2.ground1||e.getSource()==inputpanel2.ground2
			||e.getSource()==inputpanel2.ground3||e.getSource()==inputpanel2.ground4
			||e.getSource()==inputpanel2.ground5||e.getSource()==inputpanel2.ground6){
			state.ignition();
			rwccg.setPhiAngle(state.phi_angle);
			rwccg.setReflectionMag(state.ReflectionMag);
			rwccg.setPolarization(state.IsTE);
			rwccg.setVector(state.onlyDirect);		
			rwccg.ignition();
			rwccg.repaint();
		    rwc.repaint();
		    outputpanel.rwocA.repaint();
		    outputpanel.rwocB.repaint();
		}
	// Buttons b2a, b2b, b5a and b5b run the same partial refresh as the sliders, without a field
	// scan.
	if(e.getSource()==inputpanel.b2a || e.getSource()==inputpanel.b2b ||e.getSource()==inputpanel.b5a || e.getSource()==inputpanel.b5b) {
		state.ignition();
		rwc.setFrequency(state.frequency);
		rwc.setEpsilon(state.epsilon_r);
		rwc.setAntennaLength(state.DipoleLength_lambda);
		rwc.setAntennaRadius(state.wire_radius);
		rwc.repaint();
	    outputpanel.rwocA.repaint();
		outputpanel.rwocB.repaint();
			rwccg.setPolarization(state.IsTE);
			rwccg.setVector(state.onlyDirect);
			rwccg.setPhiAngle(state.phi_angle);
			rwccg.setReflectionMag(state.ReflectionMag);
			rwccg.ignition();
			rwccg.repaint(); 
		}
	
		// Buttons b3a, b3b, b4a and b4b also share this same partial refresh.
		if(e.getSource()==inputpanel.b3a|| e.getSource()==inputpanel.b3b ||e.getSource()==inputpanel.b4a || e.getSource()==inputpanel.b4b) {
			state.ignition();
			rwc.setFrequency(state.frequency);
			rwc.setEpsilon(state.epsilon_r);
			rwc.setAntennaLength(state.DipoleLength_lambda);
			rwc.setAntennaRadius(state.wire_radius);
			rwc.repaint();
		    outputpanel.rwocA.repaint();
			outputpanel.rwocB.repaint();
			rwccg.setPolarization(state.IsTE);
			rwccg.setVector(state.onlyDirect);
			rwccg.setPhiAngle(state.phi_angle);
			rwccg.setReflectionMag(state.ReflectionMag);
			rwccg.ignition();
			rwccg.repaint(); 
		}
		// Update button
		if(e.getSource()==inputpanel.bupdate) {
			// Update is the only button that runs the full scan and replots the illumination
			// curve. rwccf receives the phi angle truncated to an int (45.7 becomes 45) along with
			// its display flags, but this branch does not call plot or repaint on it.
			state.ignition();
			state.scanField();
			state.scan_coefficients();
			rwcca.setYRangeMax(1.0);
			rwcca.setYRangeMin(0.0);
			rwcca.plotZeroLine(false);
			rwcca.plotRefPoint(true);
			rwcca.setLabels("Antenna illumination","","","");
			rwcca.setRefPoint(state.a);
			rwcca.plot(state.leng,state.DVector,state.IsDirectivity);
			rwcca.ignition();
			rwcca.repaint();
			rwc.setFrequency(state.frequency);
			rwc.setEpsilon(state.epsilon_r);
			rwc.setAntennaLength(state.DipoleLength_lambda);
			rwc.setAntennaRadius(state.wire_radius);
			rwc.repaint();
		    outputpanel.rwocA.repaint();
			outputpanel.rwocB.repaint();
			rwccf.plotZeroLine(false);
			rwccf.plotRefPoint(false);
			rwccf.setPolar(false); // toggle display polar
			rwccf.setPhiAngle((int)state.phi_angle);
			rwccg.setPhiAngle(state.phi_angle);
			rwccg.setReflectionMag(state.ReflectionMag);
			rwccg.setPolarization(state.IsTE);
			rwccg.setVector(state.onlyDirect);		
			rwccg.ignition();
			rwccg.repaint();
		}
	}

	// Item events
	public void itemStateChanged(ItemEvent e) {
        // Show, depending on the selection of data range panel corresponding
        ItemSelectable is=e.getItemSelectable();

        // The label of the selected item decides which of the two overlapping input panels is
        // visible; choosing the other item swaps them.
        if(e.getSource()==rwci.c1) {
			if(is.getSelectedObjects()[0] == " Link Properties") {
				inputpanel.setVisible(true);
				inputpanel2.setVisible(false);
			} else if(is.getSelectedObjects()[0] == " Ground Properties") {
				inputpanel.setVisible(false);
				inputpanel2.setVisible(true);
			}
		}
		if (e.getSource()==rwconp.c1){
			// IsTE is set before ignition() so the recomputation and the later setPolarization
			// calls use the new polarization.
			state.IsTE=true;
			state.ignition();
			state.scanField();
			state.scan_coefficients();
			rwcca.setYRangeMax(1.0);
			rwcca.setYRangeMin(0.0);
			rwcca.plotZeroLine(false);
			rwcca.plotRefPoint(true);
			rwcca.setLabels("Antenna illumination", "","","");
			rwcca.setRefPoint(state.a);
			rwcca.plot(state.leng,state.DVector,state.IsDirectivity);
			rwcca.ignition();
			rwcca.repaint();	
			// On this path rwc receives only polarization and frequency; permittivity, length and
			// radius keep the values set by earlier updates.
			rwc.setPolarization(state.IsTE);
			rwccg.setVector(state.onlyDirect);
			rwc.setFrequency(state.frequency);
			rwc.repaint();
		    outputpanel.rwocA.repaint();
			outputpanel.rwocB.repaint();
			rwccf.plotZeroLine(false);
			rwccf.plotRefPoint(false);
			rwccf.setPolar(false); // toggle display polar
			rwccf.setPhiAngle((int)state.phi_angle);
			rwccf.setLabels("","", "\u03b8" +"  [degrees]");
			// The rwccg title is "E(C)" for the TE choice, while the c2 branch uses "H(C)".
			rwccg.setLabels("","","E(C)");
			rwccf.ignition();
			rwccf.repaint();
			rwccg.setPolarization(state.IsTE);
			rwccg.setVector(state.onlyDirect);
			rwccg.setPhiAngle(state.phi_angle);
			rwccg.setReflectionMag(state.ReflectionMag);
			rwccg.ignition();
			rwccg.repaint(); 
		}
		if (e.getSource()==rwconp.c2){
			// Same sequence as the TE branch with IsTE false and the title H(C) on rwccg.
			state.IsTE=false;
			state.ignition();
			state.scanField();
			state.scan_coefficients();
			rwcca.setYRangeMax(1.0);
			rwcca.setYRangeMin(0.0);
			rwcca.plotZeroLine(false);
			rwcca.plotRefPoint(true);
			rwcca.setLabels("Antenna illumination","","","");
			rwcca.setRefPoint(state.a);
			rwcca.plot(state.leng,state.DVector,state.IsDirectivity);
			rwcca.ignition();
			rwcca.repaint();
			rwc.setPolarization(state.IsTE);
			rwccg.setVector(state.onlyDirect);
			rwc.setFrequency(state.frequency);
			rwc.repaint();
		    outputpanel.rwocA.repaint();
			outputpanel.rwocB.repaint();
			rwccf.plotZeroLine(false);
			rwccf.plotRefPoint(false);
			rwccf.setPolar(false); // toggle display polar
			rwccf.setPhiAngle((int)state.phi_angle);
			rwccf.setLabels("","", "\u03b8" +"  [degrees]");
			rwccg.setLabels("","","H(C)");
			rwccf.ignition();
			rwccf.repaint();
			rwccg.setPolarization(state.IsTE);
			rwccg.setVector(state.onlyDirect);
			rwccg.setPhiAngle(state.phi_angle);
			rwccg.setReflectionMag(state.ReflectionMag);
			rwccg.ignition();
			rwccg.repaint(); 
		}
		
			
		}		
	/**
	 * Frame has no applet life cycle, so AWT never calls these; they are plain methods with empty
	 * bodies.
	 */
	public void start(){}
	public void stop(){}
	public void destroy (){ }

}
