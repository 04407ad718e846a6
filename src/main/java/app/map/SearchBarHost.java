package app.map;

/**
 * The screen that takes the map once it is ready: MapCallbackStub's map-ready callback (type 2)
 * holds it and hands the map to it as a CheckMapActivity.
 */
public interface SearchBarHost {
}
