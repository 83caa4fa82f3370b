import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Numeric helpers shared by the state and the canvases.
 */
public class MaestroA {

	/**
	 * Rounds x to n decimal places. NaN and infinities are returned as they are.
	 */
	public static double rounder(double x, int n) {
		if (Double.isNaN(x) || Double.isInfinite(x))
			return x;
		// valueOf goes through the shortest decimal string, so rounder(2.675, 2) gives 2.68. A
		// negative n rounds left of the point: rounder(1234, -2) gives 1200.
		return BigDecimal.valueOf(x).setScale(n, RoundingMode.HALF_UP).doubleValue();
	}

	public static double getMax(double[] v) {
		// An empty array throws here, and any NaN in v makes the result NaN.
		double m = v[0];
		for (int i = 1; i < v.length; i++)
			m = Math.max(m, v[i]);
		return m;
	}

	public static double getMin(double[] v) {
		// As in getMax: an empty array throws, and a NaN spreads.
		double m = v[0];
		for (int i = 1; i < v.length; i++)
			m = Math.min(m, v[i]);
		return m;
	}

	/**
	 * Bessel function of the first kind, order zero, from the polynomial approximations of
	 * Abramowitz and Stegun 9.4.1 and 9.4.3 (error below 1e-7). A NaN argument gives NaN.
	 */
	public static double J0(double x) {
		// J0 is even, so only |x| is used; J0(0) is 1.
		double ax = Math.abs(x);
		if (ax <= 3.0) {
			double t = (ax / 3.0) * (ax / 3.0);
			return 1.0 + t * (-2.2499997 + t * (1.2656208 + t * (-0.3163866 + t * (0.0444479
				+ t * (-0.0039444 + t * 0.0002100)))));
		}
		double u = 3.0 / ax;
		double f0 = 0.79788456 + u * (-0.00000077 + u * (-0.00552740 + u * (-0.00009512
			+ u * (0.00137237 + u * (-0.00072805 + u * 0.00014476)))));
		double theta0 = ax - 0.78539816 + u * (-0.04166397 + u * (-0.00003954 + u * (0.00262573
			+ u * (-0.00054125 + u * (-0.00029333 + u * 0.00013558)))));
		return f0 * Math.cos(theta0) / Math.sqrt(ax);
	}
}
