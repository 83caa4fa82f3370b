/*
 * Lets the user pick one of six ground types with a button and writes the matching conductivity
 * sigma, relative permittivity epsilon_r and a choice index from 1 to 6 into the NewGuide_State. A
 * click sets those three fields, calls state.ignition(), then repaints so that paint moves a
 * yellow highlight behind the formula text of the chosen row. The formula column on the right is
 * drawn by hand with MaestroG helpers, so its numbers have to be kept equal to the values assigned
 * in actionPerformed. Every component sits at a fixed pixel position.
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

// A data input panel for choosing the ground type
public class NewGuideInputPanel2
    extends Panel
    implements ActionListener, AdjustmentListener, ItemListener
{

    /**
     * Passed in by the constructor; paint reads GroundChoose from it, and each click writes sigma,
     * epsilon_r and GroundChoose.
     */
    private NewGuide_State state;

	/**
	 * Also the base colour for the 3D border in paint, which draws its edges with bgcolor.darker()
	 * and bgcolor.brighter().
	 */
	private static final Color bgcolor = new Color(236, 236, 221);
	private static final Font labfont = new Font("SansSerif", Font.PLAIN, 12);
	private static final Font normalfont =
	    new Font("SansSerif", Font.PLAIN, 14);
	private static final Font labelfont = new Font("Serif", Font.PLAIN, 14);

    public int offset = 20;       // Offset of the panel.

    // Some functional Labels
	private Label lab1, lab3, lab3b, lab3c, lab4;

    private Label lab2;

    private Label ulab1, ulab2, ulab3, ulab4;

	// Textfield 1 definition
    public TextField text1;

	// Textfield 2 definition
    public TextField text2;

	// Textfield 4 definition
    public TextField text4;

	// Slider 1 definition
    public Scrollbar slider1;

	// Slider 2 definition
    public Scrollbar slider2;

	// Slider 3 definition
	public Scrollbar slider3;

     // Slider 10 definition
    public Scrollbar slider10;

	// Slider 30 definition
	public Scrollbar slider30;

    // Labeled Buttons:
    public Button ground1, ground2, ground3, ground4, ground5, ground6;

	// Update button
    public Button bupdate;

    public NewGuideInputPanel2(NewGuide_State e)
    {
		// With no layout manager each child keeps exactly the bounds set below; the button rows
		// step down 40 pixels from y = 50.
		setLayout(null); // set layout.
		setBackground(bgcolor);
        state=e;

        ground1 = new Button("Perfect Conductor");
        ground2 = new Button("Dry Poor Ground");
        ground3 = new Button("Average Ground");
        ground4 = new Button("Wet Good Ground");
        ground5 = new Button("Fresh Water");
        ground6 = new Button("Sea Water");
        add(ground1);
        add(ground2);
        add(ground3);
        add(ground4);
        add(ground5);
        add(ground6);
        ground1.setBounds(5, 50, 140, 30);
        ground2.setBounds(5, 90, 140, 30);
        ground3.setBounds(5, 130, 140, 30);
        ground4.setBounds(5, 170, 140, 30);
        ground5.setBounds(5, 210, 140, 30);
        ground6.setBounds(5, 250, 140, 30);

        ground1.setBackground(Color.white);
        ground2.setBackground(Color.white);
        ground3.setBackground(Color.white);
        ground4.setBackground(Color.white);
        ground5.setBackground(Color.white);
        ground6.setBackground(Color.white);

		// Each black panel is 1 pixel larger than its button on every side and is added after the
		// buttons; AWT draws earlier-added children on top, so only a 1-pixel black outline shows
		// around each button.
		Panel toppanel0 = new Panel(); // colored panel for button border
		toppanel0.setBackground(Color.black);
		add(toppanel0);
        toppanel0.setBounds(4, 49, 142, 32);

		Panel toppanel1 = new Panel(); // colored panel for button border
		toppanel1.setBackground(Color.black);
		add(toppanel1);
        toppanel1.setBounds(4, 89, 142, 32);

		Panel toppanel2 = new Panel(); // colored panel for button border
		toppanel2.setBackground(Color.black);
		add(toppanel2);
        toppanel2.setBounds(4, 129, 142, 32);

		Panel toppanel3 = new Panel(); // colored panel for button border
		toppanel3.setBackground(Color.black);
		add(toppanel3);
        toppanel3.setBounds(4, 169, 142, 32);

		Panel toppanel4 = new Panel(); // colored panel for button border
		toppanel4.setBackground(Color.black);
		add(toppanel4);
        toppanel4.setBounds(4, 209, 142, 32);

		Panel toppanel5 = new Panel(); // colored panel for button border
		toppanel5.setBackground(Color.black);
		add(toppanel5);
        toppanel5.setBounds(4, 249, 142, 32);

        // All six buttons report to the same actionPerformed, which tells them apart by event
        // source.
        ground1.addActionListener(this);
        ground2.addActionListener(this);
        ground3.addActionListener(this);
        ground4.addActionListener(this);
        ground5.addActionListener(this);
        ground6.addActionListener(this);
	}	    	

	public void paint(Graphics g)
    {
		// draw border (3D-Effect)
		g.setColor(bgcolor.darker());
		// Darker 2-pixel strips go on the bottom and right edges and brighter ones on the top and
		// left, which gives the raised look.
		g.fillRect(0, getSize().height-2, getSize().width, 2);
		g.fillRect(getSize().width-2,0, 2, getSize().height);
		g.setColor(bgcolor.brighter());
		g.fillRect(0, 0, 2, getSize().height-1);
		g.fillRect(0, 0, getSize().width-2, 2);

		// highlight the selected ground type
		g.setColor(Color.yellow);

        // Rows are 40 pixels apart, so for GroundChoose k the box starts at y = 43 + 40(k - 1);
        // for example, k = 3 gives y 123 to 163, covering the text drawn at y = 140 and 155, and
        // any value outside 1 to 6 draws no highlight.
        if(state.GroundChoose==1)
            g.fillRect(155, 43, 130, 40);
        else if(state.GroundChoose==2)
            g.fillRect(155, 83, 130, 40);
        else if(state.GroundChoose==3)
            g.fillRect(155, 123, 130, 40);
        else if(state.GroundChoose==4)
            g.fillRect(155, 163, 130, 40);
        else if(state.GroundChoose==5)
            g.fillRect(155, 203, 130, 40);
        else if(state.GroundChoose==6)
            g.fillRect(155, 243, 130, 40);

		g.setColor(Color.red.darker());
		// Each row's text must match the values set in actionPerformed for the button beside it;
		// this first row shows conductivity tending to infinity and shows no permittivity.
		MaestroG.superscripter("\u03c3 \u2192 ", "", "\u221e  [S/m]", g,
			13, 160, 60);
		g.setColor(Color.blue.darker());
		MaestroG.superscripter("\u03c3 = 10", "-3", "  [S/m]", g, 13,
				160, 100);
		MaestroG.subscripter("\u03b5", "r", " = 5.0", g, 14,
				160, 115);
		g.setColor(Color.red.darker());
		MaestroG.superscripter("\u03c3 = 5 \u00b7 10", "-3", "  [S/m]", g, 13,
				160, 140);
		MaestroG.subscripter("\u03b5", "r", " = 15.0", g, 14,
				160, 155);
		g.setColor(Color.blue.darker());
		MaestroG.superscripter("\u03c3 = 2 \u00b7 10", "-2", "  [S/m]", g, 13,
				160, 180);
		MaestroG.subscripter("\u03b5", "r", " = 30.0", g, 14,
				160, 195);
		g.setColor(Color.red.darker());
		MaestroG.superscripter("\u03c3 = 10", "-2", "  [S/m]", g, 13,
				160, 220);
		MaestroG.subscripter("\u03b5", "r", " = 81.0", g, 14,
				160, 235);
		g.setColor(Color.blue.darker());
		MaestroG.superscripter("\u03c3 = 5.0", "", "  [S/m]", g, 13,
				160, 260);
		MaestroG.subscripter("\u03b5", "r", " = 81.0", g, 14,
				160, 275);
    }

	public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == ground1) {
            // paint labels this choice as sigma tending to infinity, but the state receives 1E130,
            // a finite double; epsilon_r is set to 1 and is not shown on screen.
            state.sigma = 1E130;
            state.epsilon_r = 1;
            state.GroundChoose = 1;
        }
        // The checks are separate ifs, but an event has only one source, so at most one branch
        // runs.
        if (evt.getSource() == ground2) {
            state.sigma = 1E-3;
            state.epsilon_r = 5;
            state.GroundChoose = 2;
        }
        if (evt.getSource() == ground3) {
            state.sigma = 5 * 1E-3;
            state.epsilon_r = 15;
            state.GroundChoose = 3;
        }
        if (evt.getSource() == ground4) {
            state.sigma = 2 * 1E-2;
            state.epsilon_r = 30;
            state.GroundChoose = 4;
        }
        if (evt.getSource() == ground5) {
            state.sigma = 1E-2;
            state.epsilon_r = 81;
            state.GroundChoose = 5;
        }
        if (evt.getSource() == ground6) {
            state.sigma = 5;
            state.epsilon_r = 81;
            state.GroundChoose = 6;
        }
        // Runs after the three fields are updated, so ignition sees the new sigma and epsilon_r
        // together; it is also called when the source matched no button.
        state.ignition();
		// Repainting moves the yellow highlight to the newly chosen row.
		repaint();
    }

	public void adjustmentValueChanged(AdjustmentEvent evt)
    {
    }

	public void itemStateChanged(ItemEvent evt)
    {
    }
}
