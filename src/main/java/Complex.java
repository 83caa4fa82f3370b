/**
 * Complex number with the static arithmetic used by the reflection coefficients.
 */
public class Complex {
	/**
	 * Immutable: every operation returns a new Complex.
	 */
	private final double re, im;

	public Complex(double re, double im) {
		this.re = re;
		this.im = im;
	}

	public double Real() {
		return re;
	}

	public double Imaginary() {
		return im;
	}

	public static Complex Add(Complex a, Complex b) {
		return new Complex(a.re + b.re, a.im + b.im);
	}

	public static Complex Subtract(Complex a, Complex b) {
		return new Complex(a.re - b.re, a.im - b.im);
	}

	public static Complex Divide(Complex a, Complex b) {
		// A zero divisor makes den zero, so both parts come out infinite or NaN; nothing throws.
		double den = b.re * b.re + b.im * b.im;
		return new Complex((a.re * b.re + a.im * b.im) / den, (a.im * b.re - a.re * b.im) / den);
	}

	/**
	 * Principal value of a to the power p, taken from the argument in (-pi, pi].
	 */
	public static Complex Pow(Complex a, double p) {
		// The branch cut follows atan2. Pow(-4+0j, 0.5) gives about 2j, but with an imaginary part
		// of -0.0 the angle is -pi and the result is about -2j.
		double mag = Math.pow(Magnitude(a), p), ang = p * Arg2(a);
		return new Complex(mag * Math.cos(ang), mag * Math.sin(ang));
	}

	public static double Magnitude(Complex a) {
		return Math.hypot(a.re, a.im);
	}

	/**
	 * Argument in (-pi, pi], as atan2 gives it.
	 */
	public static double Arg2(Complex a) {
		return Math.atan2(a.im, a.re);
	}
}
