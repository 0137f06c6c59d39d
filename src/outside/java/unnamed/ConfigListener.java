/*
 * Forwards each SEI update, with its PES timestamp, to SeiParser.parseUserData using the outputs
 * of the owner, which must be a SeiReader.
 */
package unnamed;

public final class ConfigListener implements SeiQueue.Consumer {
        public final Object owner;

        public ConfigListener(Object owner) {
            this.owner = owner;
        }

        @Override
        public void onUpdate(long pesTimeUs, BitReader2 seiBuffer) {
            SeiParser.parseUserData(pesTimeUs, seiBuffer, ((SeiReader) owner).outputs);
        }
    }
