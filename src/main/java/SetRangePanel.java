/*
 * A panel with a fixed layout that holds a title label, separate text fields for the minimum and
 * the maximum, a unit label and a Set button. The two setters write numbers into the fields.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * Dialog panel holding the lower and upper limits of a range.
 */
public class SetRangePanel extends Panel {
	private Label title, unit;
	private TextField minimum, maximum;
	public Button b1;

	public SetRangePanel(String t, String u) {
		setLayout(null);
		title = new Label(t);
		unit = new Label(u);
		minimum = new TextField(8);
		maximum = new TextField(8);
		b1 = new Button("Set");
		add(title); add(minimum); add(maximum); add(unit); add(b1);
		title.setBounds(10, 10, 200, 20);
		minimum.setBounds(10, 40, 100, 20);
		maximum.setBounds(120, 40, 100, 20);
		unit.setBounds(230, 40, 60, 20);
		b1.setBounds(10, 70, 100, 25);
	}

	/**
	 * The text is Double.toString, so 2.5 shows as "2.5" and 1e9 as "1.0E9".
	 */
	public void setMinimum(double m) {
		minimum.setText("" + m);
	}

	public void setMaximum(double m) {
		maximum.setText("" + m);
	}

	public void setBackg(Color c) {
		setBackground(c);
	}
}
