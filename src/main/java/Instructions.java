/*
 * A light-coloured panel with a fixed layout that holds one Start button and paints a bold heading
 * above ten rows of help text. The text is fixed, and paint draws it fresh each time it runs.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * Instructions shown over the input, output and diagram area at start. The button bupdate hides
 * them; the Instructions button of the control panel shows them again.
 */
public class Instructions extends Panel {
	private static final Color bgcolor = new Color(255, 255, 245);
	/**
	 * Each string is one painted row, with its baseline at y = 60 + 21*i, so the tenth row (i = 9)
	 * sits at y = 249, just above the button's top edge at 260.
	 */
	private static final String[] lines = {
		"Choose Link Properties or Ground Properties in the box at the top left.",
		"Link Properties: the ground distance d, the heights h1 and h2 of the transmitting and receiving antennas",
		"and the frequency f. Type a value and press Update, or drag a slider, or press its arrow buttons.",
		"Ground Properties: one of six grounds, from a perfect conductor to sea water. The yellow mark shows the one in use.",
		"Polarization: \u22a5 has E perpendicular to the plane of incidence, // has E parallel to it.",
		"Output Data 1 shows the wavelength, the band and the lengths of the paths; Output Data 2 the path difference,",
		"the phase shifts and, for //, the grazing angle of largest transmission.",
		"The picture at the bottom shows the towers, the direct path AC and the path reflected at P with its",
		"reflection coefficient. The diagram at the top right adds the direct and reflected waves at the receiver C.",
		"The Instructions button brings this page back."
	};
	public Button bupdate;

	public Instructions() {
		// With no layout manager each child keeps exactly the bounds given to it by setBounds.
		setLayout(null);
		setBackground(bgcolor);
		bupdate = new Button("Start");
		bupdate.setBackground(Color.white);
		add(bupdate);
		bupdate.setBounds(820, 260, 110, 25);
	}

	public void paint(Graphics g) {
		g.setColor(Color.black);
		// The heading and the body text use different fonts, so paint sets a font before each
		// group.
		g.setFont(new Font("SansSerif", Font.BOLD, 14));
		g.drawString("How to use this window", 20, 30);
		g.setFont(new Font("SansSerif", Font.PLAIN, 13));
		for (int i = 0; i < lines.length; i++)
			g.drawString(lines[i], 20, 60 + 21 * i);
	}
}
