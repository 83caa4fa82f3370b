import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * Line plot of the data handed to plot, drawn within the y range set on it.
 */
public class NewGuideGraphCanvasDir extends Canvas {
	NewGuide_State state;
	/**
	 * ymin 0 and ymax 1 give py a non-zero span before any range is set.
	 */
	double ymax = 1.0, ymin, xmax, xmin, refPoint;
	boolean zeroLine, refLine, visibleCurve;
	double[] xs = new double[0], ys = new double[0];
	String[] labels = {""};

	public NewGuideGraphCanvasDir(NewGuide_State s) {
		state = s;
		setBackground(Color.white);
	}

	public void setYRangeMax(double y) {
		ymax = y;
	}

	public void setYRangeMin(double y) {
		ymin = y;
	}

	public void plotZeroLine(boolean b) {
		zeroLine = b;
	}

	public void plotRefPoint(boolean b) {
		refLine = b;
	}

	/**
	 * The first label is the title and the last the label of the x axis.
	 */
	public void setLabels(String... l) {
		labels = l;
	}

	public void setRefPoint(double x) {
		refPoint = x;
	}

	public void plot(double[] x, double[] y, boolean show) {
		// The arrays are kept, not copied, so later changes by the caller show at the next paint.
		xs = x;
		ys = y;
		visibleCurve = show;
	}

	/**
	 * Takes the x range from the data last handed to plot.
	 */
	public void ignition() {
		// With no data the x range is 0 to 1.
		xmin = xs.length > 0 ? MaestroA.getMin(xs) : 0;
		xmax = xs.length > 0 ? MaestroA.getMax(xs) : 1;
	}

	private int px(double x) {
		// 20 px margins: xmin maps to x 20 and xmax to width - 20.
		return 20 + (int) ((getSize().width - 40) * (x - xmin) / (xmax - xmin));
	}

	private int py(double y) {
		// Values outside the range are clamped to the frame edge. ymin maps to the bottom, at
		// height - 20.
		y = Math.max(ymin, Math.min(ymax, y));
		return getSize().height - 20 - (int) ((getSize().height - 40) * (y - ymin) / (ymax - ymin));
	}

	public void paint(Graphics g) {
		g.setColor(Color.black);
		// labels must hold at least one string; a single string serves as both the title and the
		// axis label.
		g.drawString(labels[0], 20, 14);
		g.drawString(labels[labels.length - 1], getSize().width / 2, getSize().height - 4);
		g.drawRect(20, 20, getSize().width - 40, getSize().height - 40);
		// Drawn only when 0 lies strictly inside the y range.
		if (zeroLine && ymin < 0 && ymax > 0)
			g.drawLine(20, py(0), getSize().width - 20, py(0));
		if (refLine)
			g.drawLine(px(refPoint), 20, px(refPoint), getSize().height - 20);
		g.setColor(Color.blue);
		// Stops at the shorter array, so unequal lengths do not throw.
		for (int i = 1; visibleCurve && i < Math.min(xs.length, ys.length); i++)
			g.drawLine(px(xs[i - 1]), py(ys[i - 1]), px(xs[i]), py(ys[i]));
	}
}
