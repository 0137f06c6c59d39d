/*
 * A static initializer builds one engine per digest name: MD5, SHA-1 and SHA-224 engines get a
 * working block array, are passed through TokenParser and registered with DigestRegistrar, then
 * reset. Every name, twelve in all, is also put into a local map with a fresh anonymous object as
 * its value.
 */
package unnamed;

import java.util.HashMap;

import org.bouncycastle.crypto.CryptoServicePurpose;

public final class DigestRegistry {
    /**
     * Always 0; assigned inside the static block.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        HashMap hashMap = new HashMap();
        Md5Engine md5Engine = new Md5Engine(CryptoServicePurpose.ANY);
        // Block sizes follow each algorithm's word schedule: 16 words for MD5, 80 for SHA-1, 64
        // for SHA-224.
        md5Engine.block = new int[16];
        DigestRegistrar.register(TokenParser.parseStringValue(md5Engine));
        // Reset comes after registration, returning the engine to its initial state.
        md5Engine.reset();
        hashMap.put("MD5", new Object() {});
        Sha1Engine sha1Engine = new Sha1Engine(CryptoServicePurpose.ANY);
        sha1Engine.block = new int[80];
        DigestRegistrar.register(TokenParser.parseStringValue(sha1Engine));
        sha1Engine.reset();
        hashMap.put("SHA-1", new Object() {});
        Sha224Engine sha224Engine = new Sha224Engine(CryptoServicePurpose.ANY);
        sha224Engine.block = new int[64];
        DigestRegistrar.register(TokenParser.parseStringValue(sha224Engine));
        sha224Engine.reset();
        hashMap.put("SHA-224", new Object() {});
        // SHA-256, SHA-384 and SHA-512 engines are only constructed, not registered.
        new Sha256Engine();
        hashMap.put("SHA-256", new Object() {});
        new Sha384Engine();
        hashMap.put("SHA-384", new Object() {});
        new Sha512Engine();
        hashMap.put("SHA-512", new Object() {});
        Sha3Digest sha3Digest = new Sha3Digest(224);
        // SHA-3 and SHAKE keys come from algorithmName() rather than literals, so each key follows
        // the digest's own name for its size.
        hashMap.put(sha3Digest.algorithmName(), new Object() {});
        Sha3Digest sha3Digest2 = new Sha3Digest(256);
        hashMap.put(sha3Digest2.algorithmName(), new Object() {});
        Sha3Digest sha3Digest3 = new Sha3Digest(384);
        hashMap.put(sha3Digest3.algorithmName(), new Object() {});
        Sha3Digest sha3Digest4 = new Sha3Digest(512);
        hashMap.put(sha3Digest4.algorithmName(), new Object() {});
        ShakeDigest shakeDigest = new ShakeDigest(128);
        hashMap.put(shakeDigest.algorithmName(), new Object() {});
        ShakeDigest shakeDigest2 = new ShakeDigest(256);
        hashMap.put(shakeDigest2.algorithmName(), new Object() {});
    }
}
