/*
 * JUnit 4 tests that build a LineofSight window before each test and dispose of it afterwards.
 * Between those steps they feed it synthetic button, choice, checkbox and scrollbar events, then
 * check the shared NewGuide_State fields, the text in the input fields and the painted pixels. The
 * helpers make the change a user would make and then send the matching event. render, colours and
 * hasRed paint a component into an offscreen image and inspect its pixels. The default link is d
 * 5000, h1 100, h2 50 and f 1e9.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the real window as a user does: every event goes to the component, so the listeners run
 * in the order the program registered them. Needs a display (Xvfb).
 */
public class LineofSightTest {
	private LineofSight w;
	private NewGuide_State s;

	@Before
	public void open() {
		w = new LineofSight();
		w.setSize(1000, 701);
		// Creates the native peers without showing the window, so components get sizes and can
		// dispatch events.
		w.addNotify();
		s = w.state;
	}

	@After
	public void close() {
		// Releases the peers, so that each test starts from a fresh window and fresh default
		// state.
		w.dispose();
	}

	private static void press(Button b) {
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	/**
	 * In AWT a programmatic select, setState or setValue fires no listener event, so each helper
	 * makes the change and then dispatches the event itself.
	 */
	private static void choose(Choice c, int i) {
		c.select(i);
		c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(i), ItemEvent.SELECTED));
	}

	private static void check(Checkbox c) {
		c.setState(true);
		c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(), ItemEvent.SELECTED));
	}

	private static void drag(Scrollbar b, int v) {
		b.setValue(v);
		b.dispatchEvent(new AdjustmentEvent(b, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, v));
	}

	private Button[] grounds() {
		return new Button[] {w.inputpanel2.ground1, w.inputpanel2.ground2, w.inputpanel2.ground3,
			w.inputpanel2.ground4, w.inputpanel2.ground5, w.inputpanel2.ground6};
	}

	/**
	 * Fills the fields in the order d, h1, h2, f and then presses Update.
	 */
	private void update(String d, String h1, String h2, String f) {
		w.inputpanel.text1.setText(d);
		w.inputpanel.text2.setText(h1);
		w.inputpanel.text3.setText(h2);
		w.inputpanel.text4.setText(f);
		press(w.inputpanel.bupdate);
	}

	/** Paints c over its background, as AWT does, on the event thread that also repaints it. */
	private static BufferedImage render(Component c) throws Exception {
		BufferedImage im = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = im.getGraphics();
		// The background is filled first because paint alone need not clear it, which is why
		// colours counts a blank component as one colour.
		g.setColor(c.getBackground());
		g.fillRect(0, 0, c.getWidth(), c.getHeight());
		// invokeAndWait runs paint on the event thread and waits for it to finish, so the image is
		// complete before its pixels are read.
		EventQueue.invokeAndWait(() -> c.paint(g));
		return im;
	}

	/** The number of colours painted; the background alone is one. */
	private static int colours(Component c) throws Exception {
		Set<Integer> seen = new HashSet<>();
		for (int p : render(c).getRGB(0, 0, c.getWidth(), c.getHeight(), null, 0, c.getWidth()))
			seen.add(p);
		return seen.size();
	}

	private static boolean hasRed(Component c) throws Exception {
		// Pure red (255, 0, 0) passes this test, while darker green (0, 178, 0) and the blue (100,
		// 100, 255) fail it.
		for (int p : render(c).getRGB(0, 0, c.getWidth(), c.getHeight(), null, 0, c.getWidth()))
			if ((p >> 16 & 255) > 200 && (p >> 8 & 255) < 60 && (p & 255) < 60)
				return true;
		return false;
	}

	@Test
	public void startComputesTheDefaultLink() {
		assertTrue(w.instructions.isVisible());
		assertTrue(s.IsTE);
		assertEquals(4, s.GroundChoose);
		// hypot(5000, 100 - 50) = 5000.25 and the reflected path hypot(5000, 150) = 5002.25. The
		// bounce angle is atan(150/5000) = 1.718 degrees, and lambda = 3e8/1e9.
		assertEquals(5000.25, s.DirectPath, 0.01);
		assertEquals(5002.25, s.BounceAP + s.BouncePC, 0.01);
		assertEquals(1.718, s.bounce_angle, 0.001);
		assertEquals(0.3, s.lambda, 1e-9);
		assertEquals("100.0", w.inputpanel.text2.getText());
	}

	@Test
	public void instructionsHideAndShow() {
		Component[] shown = {w.instructions, w.instrFrame, w.instrFrame1, w.instrFrame2, w.labtitle};
		press(w.instructions.bupdate);
		for (Component c : shown)
			assertFalse(c.isVisible());
		press(w.rwconp.about);
		for (Component c : shown)
			assertTrue(c.isVisible());
	}

	@Test
	public void typedLinkPropertiesChangeThePaths() {
		double phase = s.PhaseDifferencePath;
		update("8000", "200", "30", "2.0E9");
		assertEquals(8000, s.dist, 0);
		// 200 - 30 = 170, lambda = 3e8/2e9 = 0.15, and the approximation is 2*200*30/8000 = 1.5.
		assertEquals(Math.hypot(8000, 170), s.DirectPath, 1e-9);
		assertEquals(0.15, s.lambda, 1e-9);
		assertNotEquals(phase, s.PhaseDifferencePath, 1e-6);
		assertEquals(2 * 200 * 30 / 8000.0, s.Approximation, 1e-12);
	}

	@Test
	public void typedValuesBeyondALimitAreClamped() {
		// The clamps shown are d 500 to 10000, heights 0 to 500 and f 3e7 to 3e9. The fields are
		// rewritten with the clamped values.
		update("20000", "1000", "-5", "9e9");
		assertEquals(10000, s.dist, 0);
		assertEquals("10000.0", w.inputpanel.text1.getText());
		assertEquals(500, s.Tower1_height, 0);
		assertEquals("500.0", w.inputpanel.text2.getText());
		assertEquals(0, s.Tower2_height, 0);
		assertEquals(3e9, s.frequency, 0);
		assertEquals(w.inputpanel.ScrollMax2 - 1, w.inputpanel.slider2.getValue());
		update("100", "100", "50", "1e6");
		assertEquals(500, s.dist, 0);
		assertEquals(3e7, s.frequency, 0);
		assertEquals(0, w.inputpanel.slider4.getValue());
	}

	@Test
	public void nonNumericEntriesKeepTheirValuesAndTheFieldsShowThem() {
		// h2 = 50 is valid and equals the default, so only the three unparsable entries are being
		// tested here.
		update("abc", "x", "50", "f");
		assertEquals(5000, s.dist, 0);
		assertEquals(100, s.Tower1_height, 0);
		assertEquals(1e9, s.frequency, 0);
		assertEquals("5000.0", w.inputpanel.text1.getText());
		assertEquals("100.0", w.inputpanel.text2.getText());
		assertEquals("1.0E9", w.inputpanel.text4.getText());
	}

	@Test
	public void arrowButtonsStepAndSlidersSetTheirQuantity() {
		// b3b adds 0.05 to h1 and b2a takes 1 from d, so the values become 100.05 and 4999.
		press(w.inputpanel.b3b);
		assertEquals(100.05, s.Tower1_height, 1e-9);
		assertEquals("100.05", w.inputpanel.text2.getText());
		press(w.inputpanel.b2a);
		assertEquals(4999, s.dist, 1e-9);
		assertEquals("4999.0", w.inputpanel.text1.getText());
		double direct = s.DirectPath;
		drag(w.inputpanel.slider4, 2970);
		assertEquals(3e9, s.frequency, 0);
		assertEquals("3.0E9", w.inputpanel.text4.getText());
		assertEquals(0.1, s.lambda, 1e-9);
		assertEquals(direct / 0.1, s.DirectPath_wavelength, 1e-3);
		drag(w.inputpanel.slider3, 10000);
		assertEquals(500, s.Tower2_height, 0);
		assertEquals(Math.hypot(4999, 500 - 100.05), s.DirectPath, 1e-9);
	}

	@Test
	public void groundButtonsSetTheGroundAndItsCoefficient() {
		Button[] grounds = grounds();
		// Each row holds epsilon_r and sigma for grounds 1 to 6. The tolerance scales with sigma
		// so that 1e130 is compared in relative terms.
		double[][] table = {{1, 1e130}, {5, 1e-3}, {15, 5e-3}, {30, 2e-2}, {81, 1e-2}, {81, 5}};
		for (int i = 0; i < 6; i++) {
			press(grounds[i]);
			assertEquals(i + 1, s.GroundChoose);
			assertEquals(table[i][0], s.epsilon_r, 0);
			assertEquals(table[i][1], s.sigma, 1e-12 * table[i][1]);
			assertTrue(i == 0 ? s.ReflectionMag == 1 : s.ReflectionMag < 1);
		}
		// On ground 1 the TE coefficient is -1, and after switching to parallel polarization the
		// TM coefficient is +1.
		press(grounds[0]);
		assertEquals(-1, s.ReflectionTE.Real(), 0);
		check(w.rwconp.c2);
		assertEquals(1, s.ReflectionTM.Real(), 0);
		// For example, 12.25 path wavelengths gives -0.25 * 360 = -90 degrees.
		assertEquals(-(s.PathDifference_wavelength % 1) * 360, s.PhaseDifference, 1e-6);
	}

	@Test
	public void polarizationSwitchesCoefficientAndGrazingAngle() {
		press(w.inputpanel2.ground5);
		check(w.rwconp.c2);
		assertFalse(s.IsTE);
		assertEquals(6.34, s.Max_Grazing_Angle, 0.01);
		assertEquals("H(C)", w.rwccg.title);
		assertEquals(Complex.Magnitude(s.ReflectionTM), s.ReflectionMag, 1e-12);
		check(w.rwconp.c1);
		assertTrue(s.IsTE);
		assertEquals("E(C)", w.rwccg.title);
		assertEquals(Complex.Magnitude(s.ReflectionTE), s.ReflectionMag, 1e-12);
		press(w.inputpanel2.ground4);
		assertEquals(10.35, s.Max_Grazing_Angle, 0.01);
	}

	@Test
	public void choicesShowOnePanelEach() {
		choose(w.outputpanel.c1, 1);
		assertFalse(w.outputpanel.rwocA.isVisible());
		assertTrue(w.outputpanel.rwocB.isVisible());
		choose(w.outputpanel.c1, 0);
		assertTrue(w.outputpanel.rwocA.isVisible());
		assertFalse(w.outputpanel.rwocB.isVisible());
		choose(w.rwci.c1, 1);
		assertFalse(w.inputpanel.isVisible());
		assertTrue(w.inputpanel2.isVisible());
		choose(w.rwci.c1, 0);
		assertTrue(w.inputpanel.isVisible());
		assertFalse(w.inputpanel2.isVisible());
	}

	@Test
	public void phasorDiagramAddsTheTwoWaves() throws Exception {
		update("3000", "80", "20", "1.5E9");
		double re = 1 + s.ReflectionMag * Math.cos(s.phi_angle), im = s.ReflectionMag * Math.sin(s.phi_angle);
		assertEquals(re, w.rwccg.totalRe, 1e-12);
		assertEquals(im, w.rwccg.totalIm, 1e-12);
		assertTrue(hasRed(w.rwccg));
		// With h2 set to 0 the total phasor is 1 + 0j and no red arrow is painted.
		update("3000", "80", "0", "1.5E9");
		assertEquals(1, w.rwccg.totalRe, 0);
		assertEquals(0, w.rwccg.totalIm, 0);
		assertFalse(hasRed(w.rwccg));
	}

	@Test
	public void everyPartPaintsForBothPolarizationsAndEveryGround() throws Exception {
		Button[] grounds = grounds();
		Component[] parts = {w.rwc, w.outputpanel.rwocA, w.outputpanel.rwocB, w.rwccg, w.titlepanel,
			w.instructions, w.inputpanel2};
		// The loop covers 2 polarizations times 6 grounds times 7 parts, which is 84 renders, and
		// each must show more than the background colour.
		for (Checkbox c : new Checkbox[] {w.rwconp.c2, w.rwconp.c1}) {
			check(c);
			for (Button g : grounds) {
				press(g);
				for (Component p : parts)
					assertTrue(p.getClass().getName(), colours(p) > 1);
			}
		}
	}
}
