import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Phasor diagram of the field at the receiver C: the direct wave of unit length along the real
 * axis, the reflected wave |Gamma| e^(j phi) from its tip, and their sum from the origin.
 */
public class NewGuideGraphCanvasG extends Canvas {
	private static final Color bgcolor = Color.white;
	NewGuide_State state;
	/**
	 * IsTE true labels the phasors E, and false labels them H.
	 */
	private boolean IsTE = true, onlyDirect;
	private double phi_angle, ReflectionMag;
	String title = "E(C)";
	// reflected and total phasors, set by ignition
	double reflectedRe, reflectedIm, totalRe = 1.0, totalIm;

	public NewGuideGraphCanvasG(NewGuide_State s) {
		state = s;
		setBackground(bgcolor);
	}

	public void setPolarization(boolean s1) {
		IsTE = s1;
	}

	public void setVector(boolean direct) {
		onlyDirect = direct;
	}

	public void setPhiAngle(double phi) {
		phi_angle = phi;
	}

	public void setReflectionMag(double mag) {
		ReflectionMag = mag;
	}

	/**
	 * Only the title is kept; a and b are ignored.
	 */
	public void setLabels(String a, String b, String t) {
		title = t;
	}

	/**
	 * With only the direct wave there is no reflected phasor, and the total is the direct one.
	 */
	public void ignition() {
		// With only the direct wave, magnitude 0 makes the total exactly 1 + 0j.
		double mag = onlyDirect ? 0.0 : ReflectionMag;
		reflectedRe = mag * Math.cos(phi_angle);
		reflectedIm = mag * Math.sin(phi_angle);
		// The direct phasor is 1 + 0j, so the total is 1 plus the reflected phasor. For example,
		// mag 0.5 and phi pi give 0.5 + 0j.
		totalRe = 1.0 + reflectedRe;
		totalIm = reflectedIm;
	}

	private Image im;
	private Graphics buf;

	public void paint(Graphics g) {
		// The image is made at the first paint, so it keeps the size the canvas had at that
		// moment.
		if (im == null) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
		}
		drawCanvas(buf);
		g.drawImage(im, 0, 0, null);
	}

	/**
	 * Skips the background clear of the default update. The buffer repaints every pixel anyway, so
	 * the clear would only flicker.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	/**
	 * The origin sits at the left middle; a total of length 2 along the real axis just fits.
	 */
	public void drawCanvas(Graphics g) {
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int w = getSize().width, h = getSize().height, cx = 40, cy = h / 2;
		// Two units span w - 80 px. At w 400 the scale is 160, and a total of 2 ends at x 360.
		double scale = (w - 80) / 2.0;
		g.setColor(bgcolor);
		g.fillRect(0, 0, w, h);
		g.setColor(Color.gray);
		g.drawLine(10, cy, w - 10, cy);
		g.drawLine(cx, 30, cx, h - 10);
		g.drawString("Re", w - 30, cy - 6);
		g.drawString("Im", cx + 6, 42);
		g.setColor(Color.black);
		MaestroG.special2(title, "", "", "", g, 16, 10, 20);
		String field = IsTE ? "E" : "H";
		// The imaginary part is subtracted because screen y grows downward.
		int dx = cx + (int) scale, rx = dx + (int) (reflectedRe * scale), ry = cy - (int) (reflectedIm * scale);
		// The direct label goes on the side of the real axis away from the total, and the total's
		// label beside the middle of its arrow, away from the axis.
		int side = ry > cy ? 1 : -1;
		// At least 1, so the label offset never divides by zero when the total shrinks to a point.
		double len = Math.max(1.0, Math.hypot(rx - cx, ry - cy));
		arrow(g, cx, cy, dx, cy, new Color(100, 100, 255));
		MaestroG.subscripterSym(field, "d", "", g, 14, (cx + dx) / 2, side > 0 ? cy - 8 : cy + 20);
		if (onlyDirect)
			return;
		arrow(g, dx, cy, rx, ry, Color.red);
		MaestroG.subscripterSym(field, "r", "", g, 14, rx + 6, ry - 6);
		arrow(g, cx, cy, rx, ry, Color.green.darker());
		// (-(ry-cy), rx-cx)/len is the unit normal of the total arrow. The label sits 16 px along
		// it, on the side away from the axis.
		MaestroG.subscripterSym(field, "", "", g, 14, (cx + rx) / 2 - (int) (side * 16 * (ry - cy) / len) - 4,
			(cy + ry) / 2 + (int) (side * 16 * (rx - cx) / len) + 5);
	}

	private void arrow(Graphics g, int x1, int y1, int x2, int y2, Color c) {
		NewGuideCanvas.drawLineThick(g, x1, y1, x2, y2, 2, c);
		// The head strokes are 10 px long, at pi/9 (20 degrees) either side of the shaft.
		double a = Math.atan2(y2 - y1, x2 - x1), tilt = Math.PI / 9;
		NewGuideCanvas.drawLineThick(g, x2, y2, x2 - 10 * Math.cos(a - tilt), y2 - 10 * Math.sin(a - tilt), 2, c);
		NewGuideCanvas.drawLineThick(g, x2, y2, x2 - 10 * Math.cos(a + tilt), y2 - 10 * Math.sin(a + tilt), 2, c);
	}
}
