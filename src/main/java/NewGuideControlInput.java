import java.awt.Choice;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * Panel with a choice between the link and the ground properties input
 */
public class NewGuideControlInput extends Panel {
		// Background colour, corresponding to the base colours
		private static final Color bgcolor=new Color(236,236,221);
        // Choice area 1
        public Choice c1;

		/**
		 * Constructor for the selection panel
		 */
		public NewGuideControlInput() {
			// Absolute position based on pixel
			setLayout(null);
			setBackground(bgcolor);
			// Constructor Choice
			c1=new Choice();
			// The leading space is part of the item text. itemStateChanged in LineofSight compares
			// against these exact strings to choose which input panel is shown.
			c1.addItem(" Link Properties");
			c1.addItem(" Ground Properties");

			// Add to the panel
			add(c1);
            // Position of the selection box
			c1.setBounds(2,4,170,25);
			c1.setBackground(Color.white);
		}

		/**
		 * Paint the selection panel
		 * @param g Graphics component
		 */
		public void paint(Graphics g) {
			// Background Colours
			g.setColor(bgcolor.darker());
		}
	}
