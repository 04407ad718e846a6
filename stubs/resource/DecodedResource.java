// Stand-in for Glide's Resource: a decoded image resource (type only).
package resource;

public interface DecodedResource {
}
