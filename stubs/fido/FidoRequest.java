// Stand-in for Play services FIDO (renamed): the options of a FIDO2 credential request (a type only here).
package fido;

public class FidoRequest {
}
