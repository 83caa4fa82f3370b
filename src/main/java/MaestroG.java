import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Text and arrow drawing for the canvases and panels. Each text method draws its pieces left to
 * right from the baseline at (x, y) in the current colour, at the given point size.
 */
public class MaestroG {

	/**
	 * Draws each piece after the previous one. The kinds, one letter a piece: p plain, s symbol
	 * (italic serif), b bold, ^ raised and _ lowered in a smaller plain font.
	 */
	private static void pieces(Graphics g, int size, int x, int y, String kinds, String... text) {
		// kinds needs a letter for every piece or charAt throws; extra letters are ignored.
		for (int i = 0; i < text.length; i++) {
			char k = kinds.charAt(i);
			boolean small = k == '^' || k == '_';
			g.setFont(new Font(k == 's' ? "Serif" : "SansSerif",
				k == 's' ? Font.ITALIC : k == 'b' ? Font.BOLD : Font.PLAIN, small ? size * 3 / 4 : size));
			// Raised by size/2 and lowered by size/3 from the baseline: at size 14, up 7 px and
			// down 4 px.
			g.drawString(text[i], x, y + (k == '^' ? -size / 2 : k == '_' ? size / 3 : 0));
			// Measured in the font just set, so each piece starts where the last one ended. The
			// Graphics keeps the last piece's font afterwards.
			x += g.getFontMetrics().stringWidth(text[i]);
		}
	}

	public static void special(String a, String sym, String c, String d, Graphics g, int size, int x, int y) {
		pieces(g, size, x, y, "pspp", a, sym, c, d);
	}

	public static void special2(String a, String b, String c, String d, Graphics g, int size, int x, int y) {
		pieces(g, size, x, y, "bbbb", a, b, c, d);
	}

	public static void special3(String a, String sym, String c, String d, Graphics g, int size, int x, int y) {
		// Draws exactly as special.
		special(a, sym, c, d, g, size, x, y);
	}

	public static void special4(String sym, String b, String sym2, String d, Graphics g, int size, int x, int y) {
		pieces(g, size, x, y, "spsp", sym, b, sym2, d);
	}

	public static void special5(String sym, String b, String c, String d, Graphics g, int size, int x, int y) {
		pieces(g, size, x, y, "sppp", sym, b, c, d);
	}

	public static void special4sub(String sym, String sub, String c, String d, Graphics g, int size, int x, int y) {
		pieces(g, size, x, y, "s_pp", sym, sub, c, d);
	}

	public static void superscripter(String base, String sup, String rest, Graphics g, int size, int x, int y) {
		pieces(g, size, x, y, "p^p", base, sup, rest);
	}

	public static void subscripter(String sym, String sub, String rest, Graphics g, int size, int x, int y) {
		pieces(g, size, x, y, "s_p", sym, sub, rest);
	}

	public static void subscripterSym(String sym, String sub, String rest, Graphics g, int size, int x, int y) {
		// Same as subscripter; so is subscripterSymbol.
		subscripter(sym, sub, rest, g, size, x, y);
	}

	public static void subscripterSymbol(String sym, String sub, String rest, Graphics g, int size, int x, int y) {
		subscripter(sym, sub, rest, g, size, x, y);
	}

	public static void subscripter3(String base, String sub, String rest, Graphics g, int size, int x, int y) {
		pieces(g, size, x, y, "p_p", base, sub, rest);
	}

	/**
	 * Filled arrowhead whose base is centred on (x, y) and whose tip lies 10 px away: dir 5 points
	 * up, 6 down, 7 right and 8 left.
	 */
	public static void drawArrow(int x, int y, int dir, Graphics g) {
		// Any other dir leaves dx and dy at 0, which collapses the polygon to the point (x, y).
		int dx = dir == 7 ? 1 : dir == 8 ? -1 : 0, dy = dir == 6 ? 1 : dir == 5 ? -1 : 0;
		Polygon p = new Polygon();
		p.addPoint(x + 10 * dx, y + 10 * dy);
		// Swapping dx and dy gives the perpendicular. For dir 7 the tip is at (x+10, y) and the
		// base runs from (x, y+4) to (x, y-4).
		p.addPoint(x + 4 * dy, y + 4 * dx);
		p.addPoint(x - 4 * dy, y - 4 * dx);
		g.fillPolygon(p);
	}
}
