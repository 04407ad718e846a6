package app.network;

/**
 * Told about a data source's transfers.
 */
public interface DataSourceListener {
}
