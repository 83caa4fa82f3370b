/*
 * Holds two output canvases stacked at the same bounds and a Choice that decides which one is
 * visible. Both canvases are built from the NewGuide_State passed to the constructor, and
 * itemStateChanged hides one and shows the other when the user picks an entry.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

// Output panel switching between two output canvases
public class NewGuideOutputPanel
    extends Panel
    implements ItemListener
{

	NewGuide_State state;
    
    private static final Color bgcolor = new Color(236, 236, 221);
	private static final Font labfont = new Font("SansSerif", Font.PLAIN, 12);

    private static final Font labfont2 = 
      new Font("SansSerif", Font.PLAIN, 14);
    private static final Font titlefont =
      new Font("SansSerif", Font.BOLD, 15);
	private static final Font symbolfont =
      new Font("Serif", Font.PLAIN, 12);

    Label titlelabel;

	public Choice c1;
    public NewOutputCanvasA rwocA;
    public NewOutputCanvasB rwocB;

    public NewGuideOutputPanel(NewGuide_State e)
    {
        setLayout(null);
        state = e;
        setBackground(bgcolor);

        c1 = new Choice();
        c1.addItem(" Output Data 1");
        c1.addItem(" Output Data 2");
        add(c1);
        c1.setBounds(135, 6, 150, 25);
        c1.setBackground(Color.white);

		rwocA = new NewOutputCanvasA(state);
        add(rwocA);
        // rwocB gets identical bounds below, so the canvases overlap and visibility alone decides
        // which one is seen.
        rwocA.setBounds(5, 30, 285, 260);

		rwocB = new NewOutputCanvasB(state);
        add(rwocB);
        rwocB.setBounds(5, 30, 285, 260);

		// Canvas A starts visible to match the Choice, whose first added item is selected by
		// default.
		rwocA.setVisible(true);
		rwocB.setVisible(false);

		c1.addItemListener(this);

		// Called last, once both canvases exist and have been added to the panel.
		state.ignition();
    }

	public void paint(Graphics g)
    {
        // draw border (3D-Effect)
        g.setColor(bgcolor.darker());
        g.fillRect(0, getSize().height - 2, getSize().width, 2);
        g.fillRect(getSize().width - 2, 0, 2, getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, getSize().height - 1);
        g.fillRect(0, 0, getSize().width - 2, 2);
    }

	public void itemStateChanged(ItemEvent e)
    {
        ItemSelectable itc = e.getItemSelectable();

		// show the canvas matching the selected output
		if(e.getSource()==c1)
		{
			if(itc.getSelectedObjects()[0]==" Output Data 1")
			{
				// Showing one canvas and hiding the other in the same step keeps only one of the
				// overlapping canvases on screen.
				rwocA.setVisible(true);
				rwocB.setVisible(false);
			}
			else if(itc.getSelectedObjects()[0]==" Output Data 2")
			{
				rwocA.setVisible(false);
				rwocB.setVisible(true);
			}
		}
    }

}
