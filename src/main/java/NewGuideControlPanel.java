/*
 * Builds a fixed-position strip with a polarization choice and an Instructions button, and paints
 * a raised bevel around its edge. The choice is two radio-style checkboxes. The class registers no
 * listeners itself; the checkboxes and button are public fields.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class NewGuideControlPanel extends Panel{
	
   private final static Color bgcolor = new Color(236,236,221);
   Label lab1, lab2;
   Choice ch1,ch2;
   public Button about;
   
   public Checkbox c1, c2, cdB;
   CheckboxGroup cgrid1;
   
  public  NewGuideControlPanel() {
    // With a null layout every child needs its own setBounds, or it keeps zero size and is not
    // seen.
    setLayout(null);
    setBackground(bgcolor);
    
    about = new Button("Instructions");
    

    
    lab1 = new Label("Polarization:",Label.RIGHT);
    lab1.setFont(new Font("SansSerif",Font.BOLD,12));
    add(lab1);
    
    
    cgrid1 = new CheckboxGroup();
    // Sharing cgrid1 makes the two checkboxes mutually exclusive, and c1 starts selected.
    c1 = new Checkbox("⊥",cgrid1,true);
    c2 = new Checkbox("//",cgrid1,false);

    
    add(c1);add(c2);
    c1.setBounds(95, 8, 45, 20);
    c2.setBounds(140, 8,50,20);
    lab1.setBounds(1,10,90,15);
    add(about);
    
    
    
    about.setBounds(195,8,90,20);
    about.setBackground(Color.white);
    
    
    // The black panel at 194,7 and 92 by 22 is one pixel larger on each side than the button at
    // 195,8 and 90 by 20. It is added after the button, and AWT draws earlier-added children in
    // front, so it shows as a 1 px black frame.
    Panel p2 = new Panel();
    p2.setBackground(Color.black);
    add(p2);
    p2.setBounds(194,7,92,22);
    
    
    
    
 
    
  }
  
   
 
  
  
 
  /**
   * Draws 2 px strips: darker along the bottom and right edges, brighter along the top and left.
   */
  public void paint(Graphics g) {
    g.setColor(bgcolor.darker());
    g.fillRect(0,getSize().height-2, getSize().width, 2);
    g.fillRect(getSize().width-2,0, 2, getSize().height);
    g.setColor(bgcolor.brighter());
    g.fillRect(0,0, 2, getSize().height-1);
    g.fillRect(0,0, getSize().width-2, 2);
  
  
}

}
