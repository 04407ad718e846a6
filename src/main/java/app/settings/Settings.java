package app.settings;

/**
 * Receiver of the map camera's finished / cancelled animation (MapCallbackStub type 1, which only
 * logs both).
 */
public final class Settings {
}
