/*
 * Computes a set of Long key codes once, during class initialization, by passing raw integer codes
 * to KeyCodePacker.pack one at a time or to KeyCodeBatch.packAll in groups of five. Only some
 * results are kept, each in a static field named for a key. Callers read those fields directly and
 * compare them with equalsCode; nothing here changes a field after initialization.
 */
package unnamed

class PackedCode {

    /**
     * None of these vals has an initializer, so the init block must assign each one exactly once;
     * the compiler rejects a field left unassigned or assigned twice.
     */
    companion object {
        @JvmField
        val CODE_BACK: Long
        @JvmField
        val CODE_NAVIGATE_NEXT: Long
        @JvmField
        val CODE_NAVIGATE_IN: Long
        @JvmField
        val CODE_DPAD_UP: Long
        @JvmField
        val CODE_DPAD_DOWN: Long
        @JvmField
        val CODE_DPAD_LEFT: Long
        @JvmField
        val CODE_DPAD_RIGHT: Long
        @JvmField
        val CODE_DPAD_CENTER: Long
        @JvmField
        val CODE_LETTER_A: Long
        @JvmField
        val CODE_LETTER_C: Long
        @JvmField
        val CODE_LETTER_H: Long
        @JvmField
        val CODE_LETTER_V: Long
        @JvmField
        val CODE_LETTER_X: Long
        @JvmField
        val CODE_LETTER_Y: Long
        @JvmField
        val CODE_LETTER_Z: Long
        @JvmField
        val CODE_TAB: Long
        @JvmField
        val CODE_SPACE: Long
        @JvmField
        val CODE_ENTER: Long
        @JvmField
        val CODE_BACKSPACE: Long
        /**
         * Packed from 112, which the init block packs before 111 for CODE_ESCAPE, so field order
         * here does not follow call order.
         */
        @JvmField
        val CODE_FORWARD_DELETE: Long
        @JvmField
        val CODE_ESCAPE: Long
        @JvmField
        val CODE_MOVE_HOME: Long
        @JvmField
        val CODE_MOVE_END: Long
        @JvmField
        val CODE_INSERT: Long
        @JvmField
        val CODE_CUT: Long
        @JvmField
        val CODE_COPY: Long
        @JvmField
        val CODE_PASTE: Long
        @JvmField
        val CODE_BACKSLASH: Long
        @JvmField
        val CODE_PAGE_UP: Long
        @JvmField
        val CODE_PAGE_DOWN: Long
        @JvmField
        val CODE_NUMPAD_ENTER: Long

        // Codes without a field are packed here as well; their results are discarded.
        init {
            // Calls run top to bottom as listed, not in numeric order, and each field takes the
            // return value of the single pack call on its own line; CODE_BACK is the first one
            // kept, after 0 to 3.
            KeyCodePacker.pack(0)
            KeyCodePacker.pack(1)
            KeyCodePacker.pack(2)
            KeyCodePacker.pack(3)
            CODE_BACK = KeyCodePacker.pack(4)
            KeyCodePacker.pack(259)
            KeyCodePacker.pack(260)
            CODE_NAVIGATE_NEXT = KeyCodePacker.pack(261)
            CODE_NAVIGATE_IN = KeyCodePacker.pack(262)
            // Every packAll call here takes exactly five codes and none of its results is stored,
            // so no field can come from a batch line; to keep a batched code, move it to its own
            // pack call and assign the field there.
            KeyCodeBatch.packAll(263, 280, 281, 282, 283)
            KeyCodePacker.pack(5)
            KeyCodePacker.pack(6)
            // The five DPAD fields take the consecutive inputs 19 to 23, one call each.
            CODE_DPAD_UP = KeyCodePacker.pack(19)
            CODE_DPAD_DOWN = KeyCodePacker.pack(20)
            CODE_DPAD_LEFT = KeyCodePacker.pack(21)
            CODE_DPAD_RIGHT = KeyCodePacker.pack(22)
            CODE_DPAD_CENTER = KeyCodePacker.pack(23)
            KeyCodeBatch.packAll(268, 269, 270, 271, 24)
            KeyCodeBatch.packAll(25, 26, 27, 28, 7)
            KeyCodeBatch.packAll(8, 9, 10, 11, 12)
            KeyCodeBatch.packAll(13, 14, 15, 16, 81)
            KeyCodePacker.pack(69)
            KeyCodePacker.pack(17)
            KeyCodePacker.pack(70)
            KeyCodePacker.pack(18)
            // Letter fields come from 29, 31, 36, 50, 52, 53 and 54, with unkept calls for the
            // codes in between.
            CODE_LETTER_A = KeyCodePacker.pack(29)
            KeyCodePacker.pack(30)
            CODE_LETTER_C = KeyCodePacker.pack(31)
            KeyCodePacker.pack(32)
            KeyCodePacker.pack(33)
            KeyCodePacker.pack(34)
            KeyCodePacker.pack(35)
            CODE_LETTER_H = KeyCodePacker.pack(36)
            KeyCodeBatch.packAll(37, 38, 39, 40, 41)
            KeyCodeBatch.packAll(42, 43, 44, 45, 46)
            KeyCodePacker.pack(47)
            KeyCodePacker.pack(48)
            KeyCodePacker.pack(49)
            CODE_LETTER_V = KeyCodePacker.pack(50)
            KeyCodePacker.pack(51)
            CODE_LETTER_X = KeyCodePacker.pack(52)
            CODE_LETTER_Y = KeyCodePacker.pack(53)
            CODE_LETTER_Z = KeyCodePacker.pack(54)
            KeyCodeBatch.packAll(55, 56, 57, 58, 59)
            KeyCodePacker.pack(60)
            CODE_TAB = KeyCodePacker.pack(61)
            CODE_SPACE = KeyCodePacker.pack(62)
            KeyCodePacker.pack(63)
            KeyCodePacker.pack(64)
            KeyCodePacker.pack(65)
            CODE_ENTER = KeyCodePacker.pack(66)
            CODE_BACKSPACE = KeyCodePacker.pack(67)
            CODE_FORWARD_DELETE = KeyCodePacker.pack(112)
            CODE_ESCAPE = KeyCodePacker.pack(111)
            KeyCodeBatch.packAll(113, 114, 115, 116, 117)
            KeyCodePacker.pack(118)
            KeyCodePacker.pack(119)
            KeyCodePacker.pack(120)
            KeyCodePacker.pack(121)
            CODE_MOVE_HOME = KeyCodePacker.pack(122)
            CODE_MOVE_END = KeyCodePacker.pack(123)
            CODE_INSERT = KeyCodePacker.pack(124)
            // CUT, COPY and PASTE take 277 to 279, packed right after the run ending at 124.
            CODE_CUT = KeyCodePacker.pack(277)
            CODE_COPY = KeyCodePacker.pack(278)
            CODE_PASTE = KeyCodePacker.pack(279)
            KeyCodePacker.pack(68)
            KeyCodePacker.pack(71)
            KeyCodePacker.pack(72)
            KeyCodePacker.pack(76)
            // Packed from 73 only after 68, 71, 72 and 76, another place where these lines are not
            // sorted.
            CODE_BACKSLASH = KeyCodePacker.pack(73)
            KeyCodeBatch.packAll(74, 75, 77, 78, 79)
            KeyCodePacker.pack(80)
            KeyCodePacker.pack(82)
            KeyCodePacker.pack(83)
            KeyCodePacker.pack(84)
            CODE_PAGE_UP = KeyCodePacker.pack(92)
            CODE_PAGE_DOWN = KeyCodePacker.pack(93)
            KeyCodeBatch.packAll(94, 95, 96, 97, 98)
            KeyCodeBatch.packAll(99, 100, 101, 102, 103)
            KeyCodeBatch.packAll(104, 105, 106, 107, 108)
            KeyCodeBatch.packAll(109, 110, 188, 189, 190)
            KeyCodeBatch.packAll(191, 192, 193, 194, 195)
            KeyCodeBatch.packAll(196, 197, 198, 199, 200)
            KeyCodeBatch.packAll(201, 202, 203, 125, 131)
            KeyCodeBatch.packAll(132, 133, 134, 135, 136)
            KeyCodeBatch.packAll(137, 138, 139, 140, 141)
            KeyCodeBatch.packAll(142, 143, 144, 145, 146)
            KeyCodeBatch.packAll(147, 148, 149, 150, 151)
            KeyCodeBatch.packAll(152, 153, 154, 155, 156)
            KeyCodePacker.pack(157)
            KeyCodePacker.pack(158)
            KeyCodePacker.pack(159)
            // From 160, the last field assigned; every call after this line only packs.
            CODE_NUMPAD_ENTER = KeyCodePacker.pack(160)
            KeyCodeBatch.packAll(161, 162, 163, 126, 127)
            KeyCodeBatch.packAll(85, 86, 130, 87, 88)
            KeyCodeBatch.packAll(89, 90, 128, 222, 129)
            KeyCodeBatch.packAll(226, 272, 273, 274, 275)
            KeyCodeBatch.packAll(91, 164, 165, 166, 167)
            KeyCodeBatch.packAll(168, 169, 170, 171, 172)
            KeyCodeBatch.packAll(173, 174, 175, 176, 177)
            KeyCodeBatch.packAll(178, 179, 180, 181, 182)
            KeyCodeBatch.packAll(183, 184, 185, 186, 187)
            KeyCodeBatch.packAll(204, 205, 206, 207, 208)
            KeyCodeBatch.packAll(209, 210, 211, 212, 213)
            KeyCodeBatch.packAll(214, 215, 216, 217, 218)
            KeyCodeBatch.packAll(219, 220, 221, 223, 224)
            KeyCodeBatch.packAll(276, 225, 229, 230, 231)
            KeyCodeBatch.packAll(232, 233, 234, 235, 236)
            KeyCodeBatch.packAll(237, 238, 239, 240, 241)
            KeyCodeBatch.packAll(242, 243, 244, 245, 246)
            KeyCodeBatch.packAll(247, 248, 249, 250, 251)
            KeyCodeBatch.packAll(252, 253, 254, 255, 256)
            KeyCodeBatch.packAll(257, 258, 264, 265, 266)
            KeyCodeBatch.packAll(267, 284, 285, 286, 287)
            // 288 is the largest code passed, packed singly after the final batch.
            KeyCodePacker.pack(288)
        }

        /**
         * Compares two packed values with plain Long equality and unpacks nothing:
         * equalsCode(CODE_TAB, CODE_TAB) is true, and two different fields compare unequal only if
         * pack returned different Longs for them.
         */
        @JvmStatic
        fun equalsCode(code: Long, code1: Long): Boolean {
            return code == code1
        }
    }
}
