/*
 * Contract for a cipher set up from a string seed by initCipher, after which transform maps a
 * payload using a supplied key.
 */
package app.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

public interface KeyedCipher {

    public void initCipher(String seed)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
            InvalidKeySpecException;

    public byte[] transform(byte[] payload, byte[] key);
}
