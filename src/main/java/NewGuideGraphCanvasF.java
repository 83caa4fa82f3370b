/**
 * Line plot of the field pattern, with the scale and view settings handed to it.
 */
public class NewGuideGraphCanvasF extends NewGuideGraphCanvasDir {
	/**
	 * These settings are only stored; the inherited paint does not read them.
	 */
	boolean IsdB, IsPolar;
	double phi_angle;
	int type;

	public NewGuideGraphCanvasF(NewGuide_State s) {
		super(s);
	}

	public void setdB(boolean b) {
		IsdB = b;
	}

	public void setPolar(boolean b) {
		IsPolar = b;
	}

	public void setPhiAngle(double phi) {
		phi_angle = phi;
	}

	public void setType(int t) {
		type = t;
	}

	/**
	 * This overload always shows the curve.
	 */
	public void plot(double[] x, double[] y) {
		plot(x, y, true);
	}
}
