/*
 * When executed, turns on the client's loading state and then shows a new Callback screen built
 * from the stored vector, passing mode 2.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class VectorTask implements Action {

	private final Vector items;

	static {
		CalraRel.classLoaded("y");
	}

	VectorTask(CaroGameScreen screen, Vector items) {
		this.items = items;
	}


	public final void execute() {
		Client.getInstance().setLoading(true);
		Client.getInstance().showScreen(new Callback(items), 2);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("y");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
