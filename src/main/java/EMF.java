/**
 * Plane wave reflection at the boundary between two media.
 */
public class EMF {

	/**
	 * Scans the angle of incidence, measured from the normal, from 0 to 90 degrees in steps of
	 * 0.01 degree and returns the step (in hundredths of a degree) where the magnitude of the
	 * reflection coefficient is least, i.e. where transmission is largest. The media have the
	 * complex permittivities eps - j*sigma/(omega*epsilon0); parallel picks the polarization.
	 */
	public static double get_Trans_max(double eps1, double eps2, double mu1, double mu2,
			double sigma1, double sigma2, double omega, boolean parallel) {
		Complex epsc1 = new Complex(eps1, -sigma1 / (omega * NewGuide_State.epsilon0));
		Complex epsc2 = new Complex(eps2, -sigma2 / (omega * NewGuide_State.epsilon0));
		// N2 is the squared ratio of the refractive indices, mu2*eps2/(mu1*eps1).
		Complex N2 = Complex.Divide(scale(epsc2, mu2), scale(epsc1, mu1));
		// least starts at MAX_VALUE, so step 0 always takes it first; the strict < keeps the
		// earliest step on a tie.
		double best = 0, least = Double.MAX_VALUE;
		for (int step = 0; step <= 9000; step++) {
			// Converts the step to radians: step 1 is 0.01 degree and step 9000 is pi/2.
			double angle = step * Math.PI / 18000.0;
			double cos = Math.cos(angle), sin = Math.sin(angle);
			// Principal square root of N2 - sin^2, with the branch cut of Complex.Pow.
			Complex root = Complex.Pow(Complex.Subtract(N2, new Complex(sin * sin, 0.0)), 0.5);
			Complex a, b;
			if (parallel) {
				a = scale(root, mu2);
				b = scale(N2, mu1 * cos);
			} else {
				a = new Complex(mu2 * cos, 0.0);
				b = scale(root, mu1);
			}
			double mag = Complex.Magnitude(Complex.Divide(Complex.Subtract(a, b), Complex.Add(a, b)));
			if (mag < least) {
				least = mag;
				best = step;
			}
		}
		// A result of 634 means 6.34 degrees.
		return best;
	}

	private static Complex scale(Complex z, double k) {
		return new Complex(k * z.Real(), k * z.Imaginary());
	}
}
