// Stand-in for Play services FIDO (renamed): the FIDO2 API client (a type only here).
package fidoclient;

public class FidoApiClient {
}
