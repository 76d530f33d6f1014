/*
 * Runs one fixed, branch-free sequence of bitwise AND, OR, XOR and AND-NOT gates over the fields
 * of a CipherState, so each bit position of every field is computed independently of the others.
 * The constructor binds an instance to one state object. Each transform call reads values already
 * in that state, reuses many fields as scratch temporaries, and folds finished terms into other
 * fields by XOR. Several fields are updated early and read as gate inputs later, and scratch
 * fields are overwritten many times, so the statements give their result only in exactly this
 * order.
 */
package unnamed;

/**
 * Applies one fixed step of a bitsliced boolean circuit to the shared state in place.
 * The byte array arguments are not used.
 */
final class RoundPermutation implements BlockTransform {

    /**
     * The only data the transform works on. It is final, so an instance stays tied to the
     * CipherState given at construction, and every holder of that same object sees the fields as
     * the method leaves them.
     */
    private final CipherState state;

    /**
     * A null state is stored as is, and the first field access in transform would then throw
     * NullPointerException.
     */
    RoundPermutation(final CipherState state) {

        // Stores the reference itself, so the gates below write straight into the caller's
        // CipherState. No field is read here, so the state's values only need to be in place by
        // the time transform is called.
        this.state = state;
    }

    /**
     * Every call runs the same straight-line list of gates with no branches or loops, so the set
     * of fields written does not depend on their values. Fields read before any write in this
     * call, such as wire29, wire45, wire53 and wire103 here, take their values from the state on
     * entry. A second call starts from the values the first one left behind.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {

        // AND-NOT keeps a lane only where wire29 is 1 and wire45 is 0. With four lanes, wire29 =
        // 1100 and wire45 = 1010 give 0100. wire118 is scratch here and is replaced two statements
        // later.
        this.state.wire118 = this.state.wire29 & ~this.state.wire45;

        // The XOR flips wire149 in exactly the lanes set in the term, so an entry value of 0000
        // becomes 0100 in the example above. It must read wire118 before the next statement
        // overwrites it. wire149 then waits until it is XORed into wire103 after wire37 is
        // updated.
        this.state.wire149 = this.state.wire118 ^ this.state.wire149;

        // wire118 becomes wire103 XOR (wire53 OR wire45) and keeps that value until it is masked
        // by the updated wire37 much further down, so no statement in between may reuse wire118 as
        // scratch.
        this.state.wire118 = this.state.wire53 | this.state.wire45;

        this.state.wire118 = this.state.wire103 ^ this.state.wire118;

        // wire88 feeds wire141 and wire77 right away and is kept for a later step where it is ORed
        // with the updated wire37.
        this.state.wire88 = this.state.wire45 ^ this.state.wire29;

        this.state.wire141 = this.state.wire88 ^ this.state.wire53;

        this.state.wire77 = this.state.wire88 & ~this.state.wire53;

        // wire139 marks lanes where both wire45 and wire29 are 1. Many of the following terms are
        // built from it, and it is replaced only when it is later ORed with the updated wire37.
        this.state.wire139 = this.state.wire45 & this.state.wire29;

        // Together with the next statement this yields wire139 AND wire53, because x XOR (x
        // AND-NOT y) keeps exactly the lanes of x where y is 1. With wire139 = 0110 and wire53 =
        // 0011, the mask gives 0100 and the XOR gives 0010.
        this.state.wire140 = this.state.wire139 & ~this.state.wire53;

        this.state.wire140 = this.state.wire139 ^ this.state.wire140;

        this.state.wire159 = this.state.wire53 | this.state.wire139;

        this.state.wire159 = this.state.wire103 ^ this.state.wire159;

        // wire112 gets the same OR that was just folded into wire159, but without the XOR. It is
        // later ORed with wire37 and combined with wire77 instead.
        this.state.wire112 = this.state.wire53 | this.state.wire139;

        // Since wire139 is wire45 AND wire29, this reduces to wire29 AND-NOT wire45: a lane
        // survives only where wire29 is 1 and wire45 is 0.
        this.state.wire104 = this.state.wire29 & ~this.state.wire139;

        this.state.wire67 = this.state.wire53 | this.state.wire104;

        this.state.wire67 = this.state.wire103 ^ this.state.wire67;

        // wire164 and wire129 both start from wire139 AND-NOT wire53 and differ only in the XOR
        // that follows: wire45 for wire164 and wire29 for wire129. In a lane where wire45 = wire29
        // = 1 and wire53 = 0 the term is 1, so both results are 0 there.
        this.state.wire164 = this.state.wire139 & ~this.state.wire53;

        this.state.wire164 = this.state.wire45 ^ this.state.wire164;

        this.state.wire129 = this.state.wire139 & ~this.state.wire53;

        this.state.wire129 = this.state.wire29 ^ this.state.wire129;

        // wire82 is read before any write in this call, so its entry value matters. wire34 is also
        // still its entry value here; it is rewritten only after the large block that depends on
        // wire37.
        this.state.wire82 = this.state.wire82 & ~this.state.wire34;

        this.state.wire82 = this.state.wire99 ^ this.state.wire82;

        this.state.wire72 = this.state.wire34 | this.state.wire72;

        this.state.wire72 = this.state.wire100 ^ this.state.wire72;

        this.state.wire72 = this.state.wire50 & ~this.state.wire72;

        this.state.wire72 = this.state.wire82 ^ this.state.wire72;

        // First XOR update of wire7. Every later gate that uses wire7 as a mask sees this new
        // value, so this statement must stay ahead of them.
        this.state.wire7 = this.state.wire72 ^ this.state.wire7;

        this.state.wire72 = this.state.wire26 & this.state.wire34;

        this.state.wire72 = this.state.wire2 ^ this.state.wire72;

        // Cascaded XORs: each of wire133, wire73 and wire85 is updated with the freshly updated
        // value of the one before. wire25 therefore ends up XORed with the entry values of all
        // three together with the new term. For one lane with term 1 and entry values 0, 1, 1 for
        // wire133, wire73, wire85, wire133 becomes 1, wire73 becomes 0, wire85 becomes 1, and
        // wire25 flips.
        this.state.wire133 = this.state.wire72 ^ this.state.wire133;

        this.state.wire73 = this.state.wire133 ^ this.state.wire73;

        this.state.wire85 = this.state.wire73 ^ this.state.wire85;

        this.state.wire25 = this.state.wire85 ^ this.state.wire25;

        // From here on wire25 is read by many gates, so the cascade above has to be complete
        // first. wire85 is recycled as scratch for wire17 AND-NOT wire25 and is held until it is
        // XORed with wire48 on the way to wire78.
        this.state.wire85 = this.state.wire17 & ~this.state.wire25;

        this.state.wire73 = this.state.wire25 | this.state.wire17;

        this.state.wire133 = this.state.wire25 | this.state.wire17;

        // wire133 and wire73 receive the same OR. XORing wire133 with wire17 reduces it to wire25
        // AND-NOT wire17, while wire73 keeps the plain OR until wire86 is formed after wire1 is
        // updated.
        this.state.wire133 = this.state.wire17 ^ this.state.wire133;

        this.state.wire133 = this.state.wire33 & ~this.state.wire133;

        // With the statements above, wire133 is wire33 AND NOT (wire25 AND-NOT wire17) AND NOT
        // wire9. It is held unchanged until it is combined with a term built from the updated
        // wire1.
        this.state.wire133 = this.state.wire133 & ~this.state.wire9;

        // wire106 takes wire25 OR its entry value. It is completed only later by an XOR with
        // wire155, before it feeds wire124.
        this.state.wire106 = this.state.wire25 | this.state.wire106;

        this.state.wire117 = this.state.wire117 & ~this.state.wire34;

        this.state.wire117 = this.state.wire155 ^ this.state.wire117;

        this.state.wire132 = this.state.wire117 ^ this.state.wire132;

        // First update of wire57. The method ends by XORing a second term into it, and every gate
        // between those two points reads this intermediate value.
        this.state.wire57 = this.state.wire132 ^ this.state.wire57;

        this.state.wire132 = this.state.wire57 & this.state.wire41;

        this.state.wire147 = this.state.wire132 ^ this.state.wire147;

        // wire147 becomes wire57 XOR ((wire132 XOR entry wire147) OR wire3) and waits until it is
        // combined into wire72 after wire66 has been updated.
        this.state.wire147 = this.state.wire147 | this.state.wire3;

        this.state.wire147 = this.state.wire57 ^ this.state.wire147;

        this.state.wire117 = this.state.wire33 & this.state.wire132;

        // (wire33 AND wire132) XOR wire132 equals wire132 AND-NOT wire33. For wire132 = 1010 and
        // wire33 = 0110, the AND is 0010 and the XOR gives 1000.
        this.state.wire117 = this.state.wire132 ^ this.state.wire117;

        this.state.wire102 = this.state.wire117 ^ this.state.wire102;

        this.state.wire102 = this.state.wire25 | this.state.wire102;

        // Because wire132 is wire57 AND wire41, this reduces to wire41 AND-NOT wire57: lanes where
        // wire41 is set and wire57 is clear.
        this.state.wire117 = this.state.wire41 & ~this.state.wire132;

        // wire155 and wire72 receive the same value. wire72 is masked into wire3 right away, while
        // wire155 is kept and later XORed with wire66 and masked by wire3.
        this.state.wire155 = this.state.wire33 & ~this.state.wire117;

        this.state.wire72 = this.state.wire33 & ~this.state.wire117;

        this.state.wire72 = this.state.wire3 & ~this.state.wire72;

        this.state.wire82 = this.state.wire117 ^ this.state.wire33;

        // wire100 ends as wire33 AND wire41 AND-NOT wire57, the same lanes as wire33 AND wire117
        // at this point. wire99 then keeps wire3 outside those lanes.
        this.state.wire100 = this.state.wire41 & ~this.state.wire57;

        this.state.wire100 = this.state.wire33 & this.state.wire100;

        this.state.wire99 = this.state.wire3 & ~this.state.wire100;

        this.state.wire119 = this.state.wire57 ^ this.state.wire119;

        this.state.wire74 = this.state.wire119 | this.state.wire3;

        this.state.wire74 = this.state.wire25 | this.state.wire74;

        // Writing y for wire3 OR wire25, (wire119 OR y) XOR wire119 leaves y AND-NOT wire119. So
        // before wire49 is ORed in, wire74 holds the lanes of wire3 or wire25 where the updated
        // wire119 is 0.
        this.state.wire74 = this.state.wire119 ^ this.state.wire74;

        this.state.wire74 = this.state.wire49 | this.state.wire74;

        // wire119 is reused for wire33 AND wire57 once its XOR-updated value has been consumed by
        // wire74. wire56 then keeps those lanes where wire3 is 0, for use in the wire81 chain.
        this.state.wire119 = this.state.wire33 & this.state.wire57;

        this.state.wire56 = this.state.wire119 & ~this.state.wire3;

        this.state.wire124 = this.state.wire57 & ~this.state.wire41;

        // wire154 is updated with wire57 AND-NOT wire41 and keeps that value for a later XOR into
        // wire155. Meanwhile wire124 takes wire25 OR (wire3 AND wire154).
        this.state.wire154 = this.state.wire124 ^ this.state.wire154;

        this.state.wire124 = this.state.wire3 & this.state.wire154;

        this.state.wire124 = this.state.wire25 | this.state.wire124;

        this.state.wire138 = this.state.wire57 | this.state.wire41;

        // wire66 is updated from its entry value and folded at once into wire72 and wire102. This
        // must happen before wire66 is overwritten a few statements below.
        this.state.wire66 = this.state.wire138 ^ this.state.wire66;

        this.state.wire72 = this.state.wire66 ^ this.state.wire72;

        this.state.wire102 = this.state.wire72 ^ this.state.wire102;

        this.state.wire99 = this.state.wire138 ^ this.state.wire99;

        // wire99 was wire3 AND-NOT wire100. After the XOR with wire138 it is restricted to lanes
        // where wire25 is 0, and it is later completed by an XOR with a wire155 term.
        this.state.wire99 = this.state.wire99 & ~this.state.wire25;

        this.state.wire72 = this.state.wire3 & ~this.state.wire57;

        // wire66 now switches to wire57 XOR wire41. This is the value read by the rest of this
        // block, including the XOR updates of wire143 and wire144 and the wire155 chain.
        this.state.wire66 = this.state.wire57 ^ this.state.wire41;

        this.state.wire81 = this.state.wire33 & this.state.wire66;

        this.state.wire81 = this.state.wire117 ^ this.state.wire81;

        this.state.wire81 = this.state.wire3 & ~this.state.wire81;

        this.state.wire81 = this.state.wire119 ^ this.state.wire81;

        this.state.wire81 = this.state.wire81 & ~this.state.wire25;

        this.state.wire81 = this.state.wire56 ^ this.state.wire81;

        this.state.wire81 = this.state.wire49 | this.state.wire81;

        // The wire81 chain alternates AND and AND-NOT masks with XORs of earlier terms and ends by
        // XORing in wire102. The term that reaches wire105 therefore depends on wire33, wire66,
        // wire117, wire3, wire119, wire25, wire56, wire49 and wire102.
        this.state.wire81 = this.state.wire102 ^ this.state.wire81;

        // wire105 is XOR-updated once here and afterwards serves as a mask for the gates built on
        // wire26 near the end.
        this.state.wire105 = this.state.wire81 ^ this.state.wire105;

        this.state.wire143 = this.state.wire66 ^ this.state.wire143;

        // XOR is associative, so wire143 ends up as its entry value XOR wire66 XOR wire3. It is
        // held until it completes the wire124 chain.
        this.state.wire143 = this.state.wire143 ^ this.state.wire3;

        this.state.wire155 = this.state.wire66 ^ this.state.wire155;

        // wire155, which was wire33 AND-NOT wire117, is XORed with wire66, masked by NOT wire3 and
        // XORed with wire82 before being folded into wire106. After that it is free for reuse.
        this.state.wire155 = this.state.wire155 & ~this.state.wire3;

        this.state.wire155 = this.state.wire82 ^ this.state.wire155;

        this.state.wire106 = this.state.wire155 ^ this.state.wire106;

        // wire155 is reused twice more: first for wire82 XOR (wire3 AND wire66), which is folded
        // into wire99, then for a chain folded into wire124. Each use must finish before the next
        // one overwrites it.
        this.state.wire155 = this.state.wire3 & this.state.wire66;

        this.state.wire155 = this.state.wire82 ^ this.state.wire155;

        this.state.wire99 = this.state.wire155 ^ this.state.wire99;

        this.state.wire155 = this.state.wire33 & this.state.wire66;

        this.state.wire155 = this.state.wire132 ^ this.state.wire155;

        this.state.wire155 = this.state.wire155 | this.state.wire3;

        this.state.wire155 = this.state.wire154 ^ this.state.wire155;

        this.state.wire124 = this.state.wire155 ^ this.state.wire124;

        this.state.wire124 = this.state.wire124 & ~this.state.wire49;

        this.state.wire124 = this.state.wire106 ^ this.state.wire124;

        // First update of wire0. The new value is read later as a mask in the gates built on
        // wire62, wire32 and wire24.
        this.state.wire0 = this.state.wire124 ^ this.state.wire0;

        this.state.wire124 = this.state.wire33 & ~this.state.wire66;

        this.state.wire124 = this.state.wire138 ^ this.state.wire124;

        this.state.wire124 = this.state.wire124 | this.state.wire3;

        this.state.wire124 = this.state.wire100 ^ this.state.wire124;

        this.state.wire124 = this.state.wire124 & ~this.state.wire25;

        this.state.wire124 = this.state.wire143 ^ this.state.wire124;

        // wire74 combines its earlier term with the finished wire124 chain, and their XOR is what
        // wire14 receives.
        this.state.wire74 = this.state.wire124 ^ this.state.wire74;

        this.state.wire14 = this.state.wire74 ^ this.state.wire14;

        this.state.wire144 = this.state.wire66 ^ this.state.wire144;

        this.state.wire72 = this.state.wire144 ^ this.state.wire72;

        this.state.wire72 = this.state.wire25 | this.state.wire72;

        this.state.wire72 = this.state.wire147 ^ this.state.wire72;

        this.state.wire72 = this.state.wire72 | this.state.wire49;

        this.state.wire72 = this.state.wire99 ^ this.state.wire72;

        // wire36 is updated here and from then on acts as a mask: first for wire72 just below,
        // later in the gates built on wire28, wire6 and wire44.
        this.state.wire36 = this.state.wire72 ^ this.state.wire36;

        // wire72 takes wire6 OR wire36 and is left untouched until it is XORed with a wire59 term
        // in the wire44 block, so the code in between must not reuse wire72.
        this.state.wire72 = this.state.wire6 | this.state.wire36;

        this.state.wire59 = this.state.wire130 | this.state.wire59;

        this.state.wire59 = this.state.wire18 ^ this.state.wire59;

        // wire48 is XOR-updated with wire18 XOR (wire130 OR entry wire59). The gates that follow
        // read this new value, and wire48 is itself overwritten in the block that updates wire1.
        this.state.wire48 = this.state.wire59 ^ this.state.wire48;

        this.state.wire70 = this.state.wire70 & this.state.wire48;

        this.state.wire70 = this.state.wire123 ^ this.state.wire70;

        // The same pattern is used here for wire150, wire131 and wire93, and further down for
        // wire107 and wire115: mask wire48 by the complement of the field's entry value, then XOR
        // in a partner field.
        this.state.wire150 = this.state.wire48 & ~this.state.wire150;

        this.state.wire150 = this.state.wire122 ^ this.state.wire150;

        this.state.wire150 = this.state.wire150 & ~this.state.wire86;

        this.state.wire131 = this.state.wire48 & ~this.state.wire131;

        this.state.wire131 = this.state.wire153 ^ this.state.wire131;

        this.state.wire93 = this.state.wire48 & ~this.state.wire93;

        this.state.wire93 = this.state.wire114 ^ this.state.wire93;

        this.state.wire93 = this.state.wire86 | this.state.wire93;

        this.state.wire93 = this.state.wire70 ^ this.state.wire93;

        // First update of wire37. A large share of the remaining gates take it as an input, and a
        // second update in the wire40 block replaces it for the gates that follow.
        this.state.wire37 = this.state.wire93 ^ this.state.wire37;

        this.state.wire93 = this.state.wire37 | this.state.wire103;

        this.state.wire93 = this.state.wire157 ^ this.state.wire93;

        // wire103 and wire157 are still their entry values here, so this term is wire7 AND NOT
        // (entry wire157 XOR (wire37 OR entry wire103)).
        this.state.wire93 = this.state.wire7 & ~this.state.wire93;

        this.state.wire141 = this.state.wire141 ^ this.state.wire37;

        this.state.wire157 = this.state.wire37 & ~this.state.wire146;

        this.state.wire157 = this.state.wire140 ^ this.state.wire157;

        this.state.wire70 = this.state.wire157 & this.state.wire7;

        // x XOR (x AND y) keeps the lanes of x where y is 0, so before the outer mask wire70 is
        // wire157 AND-NOT wire7. For wire157 = 1100 and wire7 = 1010 that is 0100.
        this.state.wire70 = this.state.wire157 ^ this.state.wire70;

        this.state.wire70 = this.state.wire61 & ~this.state.wire70;

        this.state.wire112 = this.state.wire37 | this.state.wire112;

        this.state.wire112 = this.state.wire77 ^ this.state.wire112;

        this.state.wire112 = this.state.wire7 & this.state.wire112;

        this.state.wire159 = this.state.wire159 & ~this.state.wire37;

        this.state.wire159 = this.state.wire89 ^ this.state.wire159;

        this.state.wire159 = this.state.wire7 & ~this.state.wire159;

        this.state.wire118 = this.state.wire37 & ~this.state.wire118;

        this.state.wire118 = this.state.wire146 ^ this.state.wire118;

        // wire159 is complete here. It is held unchanged until it closes the wire139 chain that
        // updates wire16.
        this.state.wire159 = this.state.wire118 ^ this.state.wire159;

        this.state.wire158 = this.state.wire158 & ~this.state.wire37;

        this.state.wire158 = this.state.wire53 ^ this.state.wire158;

        this.state.wire93 = this.state.wire158 ^ this.state.wire93;

        this.state.wire93 = this.state.wire61 & this.state.wire93;

        this.state.wire140 = this.state.wire140 & ~this.state.wire37;

        this.state.wire140 = this.state.wire139 ^ this.state.wire140;

        this.state.wire140 = this.state.wire7 & ~this.state.wire140;

        // wire140 becomes wire141 XOR (wire7 AND NOT (wire139 XOR (wire140 AND-NOT wire37))). It
        // uses the wire139 and wire140 values from the start of the method and the wire141 that
        // already had wire37 XORed in. The result is added to wire93, and the sum updates wire2.
        this.state.wire140 = this.state.wire141 ^ this.state.wire140;

        this.state.wire93 = this.state.wire140 ^ this.state.wire93;

        // First update of wire2. The statements below derive OR and AND-NOT combinations of wire2
        // and wire135 that later gates read.
        this.state.wire2 = this.state.wire93 ^ this.state.wire2;

        // wire93, wire140 and wire158 receive the same OR of wire135 and wire2. Each copy is later
        // combined with a different term.
        this.state.wire93 = this.state.wire135 | this.state.wire2;

        this.state.wire140 = this.state.wire135 | this.state.wire2;

        this.state.wire141 = this.state.wire135 & ~this.state.wire2;

        this.state.wire158 = this.state.wire135 | this.state.wire2;

        this.state.wire118 = this.state.wire2 | this.state.wire135;

        // (wire2 OR wire135) XOR wire135 equals wire2 AND-NOT wire135, so wire118 keeps lanes
        // where wire2 is 1 and wire135 is 0.
        this.state.wire118 = this.state.wire135 ^ this.state.wire118;

        this.state.wire103 = this.state.wire37 | this.state.wire103;

        this.state.wire103 = this.state.wire149 ^ this.state.wire103;

        this.state.wire67 = this.state.wire37 | this.state.wire67;

        this.state.wire67 = this.state.wire146 ^ this.state.wire67;

        this.state.wire112 = this.state.wire67 ^ this.state.wire112;

        // wire67 is overwritten only after its earlier value has gone into wire112. It now holds
        // wire21 AND-NOT wire37 until it is combined with wire89.
        this.state.wire67 = this.state.wire21 & ~this.state.wire37;

        this.state.wire146 = this.state.wire146 & ~this.state.wire37;

        this.state.wire146 = this.state.wire164 ^ this.state.wire146;

        this.state.wire164 = this.state.wire37 | this.state.wire5;

        this.state.wire149 = this.state.wire21 & this.state.wire164;

        this.state.wire89 = this.state.wire21 & this.state.wire164;

        // (wire37 OR wire5) AND-NOT wire5 reduces to wire37 AND-NOT wire5. wire149 and wire89 had
        // already taken wire21 AND (wire37 OR wire5) from the value before this mask.
        this.state.wire164 = this.state.wire164 & ~this.state.wire5;

        this.state.wire149 = this.state.wire164 ^ this.state.wire149;

        // wire149 ends as wire29 AND NOT ((wire37 AND-NOT wire5) XOR (wire21 AND (wire37 OR
        // wire5))). It is later XORed with wire89.
        this.state.wire149 = this.state.wire29 & ~this.state.wire149;

        this.state.wire164 = this.state.wire21 & ~this.state.wire37;

        this.state.wire157 = this.state.wire21 & this.state.wire37;

        this.state.wire114 = this.state.wire5 & ~this.state.wire37;

        this.state.wire89 = this.state.wire114 ^ this.state.wire89;

        this.state.wire101 = this.state.wire89 ^ this.state.wire101;

        this.state.wire101 = this.state.wire84 & this.state.wire101;

        this.state.wire114 = this.state.wire21 & this.state.wire114;

        // wire114 ends as wire5 XOR (wire21 AND wire5 AND-NOT wire37). Where wire5 = 1 it is 0
        // only if wire21 = 1 and wire37 = 0; where wire5 = 0 it is 0.
        this.state.wire114 = this.state.wire5 ^ this.state.wire114;

        this.state.wire89 = this.state.wire37 & this.state.wire5;

        this.state.wire157 = this.state.wire89 ^ this.state.wire157;

        this.state.wire157 = this.state.wire29 & ~this.state.wire157;

        this.state.wire157 = this.state.wire114 ^ this.state.wire157;

        this.state.wire153 = this.state.wire21 & this.state.wire89;

        this.state.wire153 = this.state.wire29 & ~this.state.wire153;

        // wire120 is still its entry value here. Only after this read is it reused for its own
        // terms below.
        this.state.wire153 = this.state.wire120 ^ this.state.wire153;

        this.state.wire101 = this.state.wire153 ^ this.state.wire101;

        this.state.wire153 = this.state.wire101 | this.state.wire121;

        // wire153 must take wire101 OR wire121 before this statement narrows wire101 to wire121
        // AND wire101; swapping the two would change wire153.
        this.state.wire101 = this.state.wire121 & this.state.wire101;

        this.state.wire120 = this.state.wire21 & ~this.state.wire89;

        this.state.wire120 = this.state.wire29 & ~this.state.wire120;

        this.state.wire122 = this.state.wire21 & ~this.state.wire89;

        this.state.wire122 = this.state.wire37 ^ this.state.wire122;

        this.state.wire96 = this.state.wire122 ^ this.state.wire96;

        this.state.wire96 = this.state.wire84 & ~this.state.wire96;

        this.state.wire164 = this.state.wire89 ^ this.state.wire164;

        this.state.wire122 = this.state.wire29 & this.state.wire164;

        this.state.wire122 = this.state.wire114 ^ this.state.wire122;

        this.state.wire122 = this.state.wire84 & ~this.state.wire122;

        this.state.wire164 = this.state.wire29 & this.state.wire164;

        // wire5 AND-NOT (wire37 AND wire5) reduces to wire5 AND-NOT wire37.
        this.state.wire89 = this.state.wire5 & ~this.state.wire89;

        this.state.wire67 = this.state.wire89 ^ this.state.wire67;

        this.state.wire164 = this.state.wire67 ^ this.state.wire164;

        this.state.wire164 = this.state.wire84 & ~this.state.wire164;

        this.state.wire164 = this.state.wire157 ^ this.state.wire164;

        this.state.wire89 = this.state.wire21 & ~this.state.wire89;

        this.state.wire89 = this.state.wire37 ^ this.state.wire89;

        this.state.wire149 = this.state.wire89 ^ this.state.wire149;

        this.state.wire96 = this.state.wire149 ^ this.state.wire96;

        this.state.wire149 = this.state.wire96 | this.state.wire121;

        this.state.wire149 = this.state.wire164 ^ this.state.wire149;

        // wire149 is finished by XORing in wire48 and is then used as a mask throughout the wire24
        // block. wire158 first narrows it with NOT (wire135 OR wire2).
        this.state.wire149 = this.state.wire149 ^ this.state.wire48;

        this.state.wire158 = this.state.wire149 & ~this.state.wire158;

        // The OR above reads wire96 before this statement narrows it to wire121 AND wire96. The
        // final wire96 term then updates wire34.
        this.state.wire96 = this.state.wire121 & this.state.wire96;

        this.state.wire96 = this.state.wire164 ^ this.state.wire96;

        // wire34 changes here, so every later gate that masks with wire34 sees the updated value,
        // starting with wire96 just below.
        this.state.wire34 = this.state.wire96 ^ this.state.wire34;

        this.state.wire96 = this.state.wire118 & ~this.state.wire34;

        this.state.wire120 = this.state.wire89 ^ this.state.wire120;

        this.state.wire122 = this.state.wire120 ^ this.state.wire122;

        this.state.wire101 = this.state.wire122 ^ this.state.wire101;

        this.state.wire52 = this.state.wire101 ^ this.state.wire52;

        this.state.wire153 = this.state.wire122 ^ this.state.wire153;

        // wire52 and wire62 both get a term that includes wire122. The update of wire62 is
        // followed by the OR and AND of wire62 and wire0.
        this.state.wire62 = this.state.wire153 ^ this.state.wire62;

        this.state.wire153 = this.state.wire62 & ~this.state.wire0;

        // (wire62 AND-NOT wire0) XOR wire0 equals wire62 OR wire0. With wire62 = 1100 and wire0 =
        // 1010, the mask is 0100 and the XOR is 1110.
        this.state.wire153 = this.state.wire0 ^ this.state.wire153;

        this.state.wire122 = this.state.wire62 & this.state.wire0;

        this.state.wire88 = this.state.wire37 | this.state.wire88;

        this.state.wire88 = this.state.wire129 ^ this.state.wire88;

        this.state.wire88 = this.state.wire7 & ~this.state.wire88;

        this.state.wire88 = this.state.wire146 ^ this.state.wire88;

        this.state.wire70 = this.state.wire88 ^ this.state.wire70;

        this.state.wire22 = this.state.wire70 ^ this.state.wire22;

        this.state.wire98 = this.state.wire37 | this.state.wire98;

        this.state.wire98 = this.state.wire77 ^ this.state.wire98;

        this.state.wire98 = this.state.wire7 & ~this.state.wire98;

        this.state.wire98 = this.state.wire104 ^ this.state.wire98;

        this.state.wire98 = this.state.wire61 & ~this.state.wire98;

        this.state.wire98 = this.state.wire112 ^ this.state.wire98;

        // wire4 is updated here, and the statements below derive its combinations with wire20 and
        // wire36 for later use.
        this.state.wire4 = this.state.wire98 ^ this.state.wire4;

        // For wire4 = 1100 and wire20 = 1010: the AND is 1000; wire20 AND-NOT the AND gives wire20
        // AND-NOT wire4 = 0010; wire4 AND-NOT wire20 is 0100; the XOR is 0110; the OR is 1110. The
        // OR masked by NOT wire20 gives back 0100.
        this.state.wire98 = this.state.wire4 & this.state.wire20;

        this.state.wire112 = this.state.wire20 & ~this.state.wire98;

        this.state.wire104 = this.state.wire4 & ~this.state.wire20;

        this.state.wire77 = this.state.wire104 & ~this.state.wire36;

        this.state.wire70 = this.state.wire20 & ~this.state.wire4;

        this.state.wire88 = this.state.wire36 & this.state.wire70;

        this.state.wire146 = this.state.wire4 ^ this.state.wire20;

        this.state.wire129 = this.state.wire20 | this.state.wire4;

        this.state.wire101 = this.state.wire129 & ~this.state.wire20;

        this.state.wire139 = this.state.wire37 | this.state.wire139;

        this.state.wire139 = this.state.wire113 ^ this.state.wire139;

        this.state.wire139 = this.state.wire139 & this.state.wire7;

        this.state.wire139 = this.state.wire103 ^ this.state.wire139;

        this.state.wire139 = this.state.wire139 & this.state.wire61;

        this.state.wire139 = this.state.wire159 ^ this.state.wire139;

        // wire16 receives the finished wire139 chain, which nests wire37, wire113 (still its entry
        // value), wire7, wire103, wire61 and wire159.
        this.state.wire16 = this.state.wire139 ^ this.state.wire16;

        this.state.wire107 = this.state.wire48 & ~this.state.wire107;

        // wire107 and wire111 follow the wire48 mask pattern with wire13 and wire110 as partners,
        // both still entry values. Their results feed wire15 and, for wire107, the wire19 update.
        this.state.wire107 = this.state.wire13 ^ this.state.wire107;

        this.state.wire107 = this.state.wire86 | this.state.wire107;

        this.state.wire111 = this.state.wire48 & this.state.wire111;

        this.state.wire111 = this.state.wire110 ^ this.state.wire111;

        this.state.wire150 = this.state.wire111 ^ this.state.wire150;

        // First update of wire15. The gates below split it against wire61, wire39 and wire31, and
        // a second XOR update in the wire40 block replaces it.
        this.state.wire15 = this.state.wire150 ^ this.state.wire15;

        this.state.wire150 = this.state.wire15 ^ this.state.wire39;

        this.state.wire111 = this.state.wire150 & this.state.wire31;

        this.state.wire111 = this.state.wire151 ^ this.state.wire111;

        // wire151 is still its entry value here. wire71 is updated with wire151 XOR ((wire15 XOR
        // wire39) AND wire31).
        this.state.wire71 = this.state.wire111 ^ this.state.wire71;

        this.state.wire111 = this.state.wire15 & ~this.state.wire61;

        // wire61 OR (wire15 AND-NOT wire61) reduces to wire61 OR wire15, so after the next mask
        // wire151 is (wire61 OR wire15) AND-NOT wire39.
        this.state.wire151 = this.state.wire61 | this.state.wire111;

        this.state.wire151 = this.state.wire151 & ~this.state.wire39;

        this.state.wire110 = this.state.wire111 & ~this.state.wire39;

        // x XOR (x AND-NOT y) is x AND y, so wire110 becomes wire111 AND wire39 and then AND
        // wire31. With wire111 = wire15 AND-NOT wire61, that is wire15 AND-NOT wire61 AND wire39
        // AND wire31.
        this.state.wire110 = this.state.wire111 ^ this.state.wire110;

        this.state.wire110 = this.state.wire110 & this.state.wire31;

        this.state.wire13 = this.state.wire111 ^ this.state.wire39;

        this.state.wire13 = this.state.wire31 & this.state.wire13;

        this.state.wire111 = this.state.wire39 | this.state.wire111;

        this.state.wire139 = this.state.wire15 ^ this.state.wire61;

        this.state.wire136 = this.state.wire139 ^ this.state.wire136;

        this.state.wire159 = this.state.wire15 & ~this.state.wire39;

        this.state.wire68 = this.state.wire159 ^ this.state.wire68;

        // wire68 takes its entry value XOR (wire15 AND-NOT wire39), limited to lanes where wire23
        // is 0. wire23 is still its entry value because it is updated only in the wire60 block.
        this.state.wire68 = this.state.wire68 & ~this.state.wire23;

        this.state.wire159 = this.state.wire15 & ~this.state.wire39;

        // wire159 is rebuilt from wire15 AND-NOT wire39 and XORed with wire139, which at this
        // point is wire15 XOR wire61.
        this.state.wire159 = this.state.wire139 ^ this.state.wire159;

        this.state.wire159 = this.state.wire159 & this.state.wire31;

        this.state.wire159 = this.state.wire151 ^ this.state.wire159;

        this.state.wire159 = this.state.wire23 | this.state.wire159;

        this.state.wire151 = this.state.wire15 | this.state.wire61;

        this.state.wire103 = this.state.wire31 & ~this.state.wire151;

        this.state.wire103 = this.state.wire150 ^ this.state.wire103;

        this.state.wire79 = this.state.wire103 ^ this.state.wire79;

        this.state.wire151 = this.state.wire39 | this.state.wire151;

        // (wire39 OR wire15 OR wire61) XOR wire15 leaves (wire39 OR wire61) AND-NOT wire15.
        // wire151 keeps this until it is XORed into wire142 after wire15 AND wire61 is formed.
        this.state.wire151 = this.state.wire15 ^ this.state.wire151;

        this.state.wire103 = this.state.wire61 & ~this.state.wire15;

        // wire61 AND-NOT (wire61 AND-NOT wire15) reduces to wire61 AND wire15.
        this.state.wire150 = this.state.wire61 & ~this.state.wire103;

        this.state.wire150 = this.state.wire39 | this.state.wire150;

        this.state.wire150 = this.state.wire103 ^ this.state.wire150;

        this.state.wire150 = this.state.wire31 & this.state.wire150;

        this.state.wire150 = this.state.wire139 ^ this.state.wire150;

        this.state.wire160 = this.state.wire150 ^ this.state.wire160;

        this.state.wire76 = this.state.wire103 ^ this.state.wire76;

        this.state.wire76 = this.state.wire76 & ~this.state.wire23;

        this.state.wire76 = this.state.wire110 ^ this.state.wire76;

        this.state.wire76 = this.state.wire7 & ~this.state.wire76;

        this.state.wire76 = this.state.wire79 ^ this.state.wire76;

        // wire32 is updated once here. Its combinations with wire16 and wire0 below are the masks
        // the wire24 block reads.
        this.state.wire32 = this.state.wire76 ^ this.state.wire32;

        // For wire32 = 1100 and wire16 = 1010: wire76 is 0100, wire79 (wire32 AND-NOT wire76) is
        // 1000, the same as wire32 AND wire16; wire120 is 0010; the XOR in wire164 is 0110; the OR
        // in wire113 is 1110.
        this.state.wire76 = this.state.wire32 & ~this.state.wire16;

        this.state.wire79 = this.state.wire32 & ~this.state.wire76;

        this.state.wire110 = this.state.wire0 | this.state.wire32;

        this.state.wire150 = this.state.wire32 & this.state.wire16;

        this.state.wire139 = this.state.wire150 & this.state.wire0;

        this.state.wire113 = this.state.wire16 | this.state.wire32;

        this.state.wire120 = this.state.wire16 & ~this.state.wire32;

        // (wire16 AND-NOT wire32) OR wire32 reduces to wire16 OR wire32, the same lanes as
        // wire113.
        this.state.wire89 = this.state.wire120 | this.state.wire32;

        this.state.wire164 = this.state.wire16 ^ this.state.wire32;

        this.state.wire157 = this.state.wire0 | this.state.wire164;

        this.state.wire103 = this.state.wire39 | this.state.wire103;

        // wire103 is still wire61 AND-NOT wire15 from above. ORed with wire39 and XORed into
        // wire13, it feeds the wire142 chain that, together with wire160, updates wire50.
        this.state.wire13 = this.state.wire103 ^ this.state.wire13;

        this.state.wire142 = this.state.wire13 ^ this.state.wire142;

        this.state.wire142 = this.state.wire7 & this.state.wire142;

        this.state.wire142 = this.state.wire160 ^ this.state.wire142;

        this.state.wire50 = this.state.wire142 ^ this.state.wire50;

        this.state.wire142 = this.state.wire15 & this.state.wire61;

        this.state.wire111 = this.state.wire142 ^ this.state.wire111;

        this.state.wire111 = this.state.wire31 | this.state.wire111;

        this.state.wire111 = this.state.wire128 ^ this.state.wire111;

        this.state.wire94 = this.state.wire111 ^ this.state.wire94;

        this.state.wire94 = this.state.wire94 & this.state.wire7;

        this.state.wire94 = this.state.wire71 ^ this.state.wire94;

        // wire28 is updated here. Its combinations with wire6 and wire36 below feed the wire94
        // term and the wire44 block.
        this.state.wire28 = this.state.wire94 ^ this.state.wire28;

        this.state.wire94 = this.state.wire28 | this.state.wire6;

        this.state.wire94 = this.state.wire36 & ~this.state.wire94;

        this.state.wire71 = this.state.wire28 | this.state.wire36;

        this.state.wire111 = this.state.wire28 | this.state.wire6;

        this.state.wire128 = this.state.wire6 & ~this.state.wire28;

        // wire160 and wire128 both get wire6 AND-NOT wire28 AND-NOT wire36, while wire13 keeps the
        // unmasked wire6 AND-NOT wire28. Each is then combined with a different term in the wire44
        // block.
        this.state.wire160 = this.state.wire128 & ~this.state.wire36;

        this.state.wire128 = this.state.wire128 & ~this.state.wire36;

        this.state.wire13 = this.state.wire6 & ~this.state.wire28;

        this.state.wire142 = this.state.wire142 & ~this.state.wire39;

        // wire142 was wire15 AND wire61 and is now restricted to lanes where wire39 is 0 before it
        // is combined with wire31.
        this.state.wire103 = this.state.wire142 & this.state.wire31;

        this.state.wire103 = this.state.wire136 ^ this.state.wire103;

        this.state.wire68 = this.state.wire103 ^ this.state.wire68;

        this.state.wire68 = this.state.wire7 & ~this.state.wire68;

        this.state.wire142 = this.state.wire31 & ~this.state.wire142;

        this.state.wire142 = this.state.wire151 ^ this.state.wire142;

        this.state.wire159 = this.state.wire142 ^ this.state.wire159;

        this.state.wire68 = this.state.wire159 ^ this.state.wire68;

        this.state.wire54 = this.state.wire68 ^ this.state.wire54;

        this.state.wire68 = this.state.wire54 & ~this.state.wire0;

        this.state.wire115 = this.state.wire48 & ~this.state.wire115;

        this.state.wire115 = this.state.wire95 ^ this.state.wire115;

        this.state.wire107 = this.state.wire115 ^ this.state.wire107;

        // wire19 is updated from the wire107 and wire115 chains, both built on wire48. The gates
        // up to the wire24 update read this wire19 together with wire11, wire35, wire91, wire92,
        // wire116, wire125 and wire134.
        this.state.wire19 = this.state.wire107 ^ this.state.wire19;

        this.state.wire107 = this.state.wire3 & ~this.state.wire19;

        this.state.wire107 = this.state.wire134 ^ this.state.wire107;

        // wire3 and wire134 are their entry values here, and wire11 is never written in this
        // method. wire3 is rewritten only in the wire60 block.
        this.state.wire107 = this.state.wire107 & ~this.state.wire11;

        this.state.wire162 = this.state.wire19 | this.state.wire162;

        this.state.wire162 = this.state.wire91 ^ this.state.wire162;

        this.state.wire162 = this.state.wire162 ^ this.state.wire11;

        this.state.wire115 = this.state.wire92 & ~this.state.wire19;

        this.state.wire115 = this.state.wire116 ^ this.state.wire115;

        this.state.wire95 = this.state.wire19 | this.state.wire91;

        this.state.wire95 = this.state.wire3 ^ this.state.wire95;

        this.state.wire108 = this.state.wire95 ^ this.state.wire108;

        this.state.wire95 = this.state.wire35 & ~this.state.wire19;

        this.state.wire95 = this.state.wire92 ^ this.state.wire95;

        this.state.wire95 = this.state.wire95 & this.state.wire11;

        this.state.wire159 = this.state.wire19 | this.state.wire35;

        this.state.wire159 = this.state.wire91 ^ this.state.wire159;

        this.state.wire159 = this.state.wire11 | this.state.wire159;

        this.state.wire142 = this.state.wire19 | this.state.wire35;

        this.state.wire151 = this.state.wire116 ^ this.state.wire19;

        this.state.wire151 = this.state.wire11 & ~this.state.wire151;

        this.state.wire151 = this.state.wire142 ^ this.state.wire151;

        this.state.wire151 = this.state.wire57 | this.state.wire151;

        this.state.wire142 = this.state.wire3 & ~this.state.wire19;

        this.state.wire142 = this.state.wire11 | this.state.wire142;

        this.state.wire103 = this.state.wire134 & ~this.state.wire19;

        // (wire134 AND-NOT wire19) XOR wire134 equals wire134 AND wire19. That term is folded into
        // wire126, wire107, wire95 and wire161.
        this.state.wire103 = this.state.wire134 ^ this.state.wire103;

        this.state.wire126 = this.state.wire103 ^ this.state.wire126;

        this.state.wire126 = this.state.wire57 | this.state.wire126;

        this.state.wire107 = this.state.wire103 ^ this.state.wire107;

        this.state.wire107 = this.state.wire57 | this.state.wire107;

        this.state.wire95 = this.state.wire103 ^ this.state.wire95;

        this.state.wire95 = this.state.wire95 & ~this.state.wire57;

        this.state.wire95 = this.state.wire19 ^ this.state.wire95;

        this.state.wire95 = this.state.wire27 & ~this.state.wire95;

        this.state.wire161 = this.state.wire103 ^ this.state.wire161;

        this.state.wire103 = this.state.wire11 | this.state.wire19;

        this.state.wire151 = this.state.wire103 ^ this.state.wire151;

        this.state.wire151 = this.state.wire27 & ~this.state.wire151;

        this.state.wire103 = this.state.wire116 & ~this.state.wire19;

        this.state.wire103 = this.state.wire35 ^ this.state.wire103;

        this.state.wire103 = this.state.wire103 & this.state.wire11;

        this.state.wire103 = this.state.wire35 ^ this.state.wire103;

        this.state.wire103 = this.state.wire57 | this.state.wire103;

        // wire136 is overwritten with wire19 OR wire91 only after its earlier value went into
        // wire103. wire91 is still its entry value at this point.
        this.state.wire136 = this.state.wire19 | this.state.wire91;

        this.state.wire134 = this.state.wire134 & ~this.state.wire19;

        this.state.wire134 = this.state.wire92 ^ this.state.wire134;

        this.state.wire75 = this.state.wire134 ^ this.state.wire75;

        this.state.wire75 = this.state.wire75 & ~this.state.wire57;

        this.state.wire75 = this.state.wire162 ^ this.state.wire75;

        this.state.wire162 = this.state.wire125 & ~this.state.wire19;

        this.state.wire162 = this.state.wire3 ^ this.state.wire162;

        this.state.wire162 = this.state.wire162 & this.state.wire11;

        this.state.wire162 = this.state.wire136 ^ this.state.wire162;

        this.state.wire126 = this.state.wire162 ^ this.state.wire126;

        this.state.wire116 = this.state.wire116 & ~this.state.wire19;

        // wire91 is read here before the next statement replaces it, so wire116 uses the entry
        // wire91 while the new wire91 uses the new wire116.
        this.state.wire116 = this.state.wire91 ^ this.state.wire116;

        this.state.wire91 = this.state.wire11 & ~this.state.wire116;

        this.state.wire91 = this.state.wire115 ^ this.state.wire91;

        this.state.wire103 = this.state.wire91 ^ this.state.wire103;

        this.state.wire151 = this.state.wire103 ^ this.state.wire151;

        this.state.wire42 = this.state.wire151 ^ this.state.wire42;

        this.state.wire142 = this.state.wire116 ^ this.state.wire142;

        this.state.wire107 = this.state.wire142 ^ this.state.wire107;

        this.state.wire95 = this.state.wire107 ^ this.state.wire95;

        this.state.wire38 = this.state.wire95 ^ this.state.wire38;

        this.state.wire163 = this.state.wire19 | this.state.wire163;

        this.state.wire163 = this.state.wire125 ^ this.state.wire163;

        this.state.wire159 = this.state.wire163 ^ this.state.wire159;

        this.state.wire159 = this.state.wire159 & ~this.state.wire57;

        this.state.wire159 = this.state.wire161 ^ this.state.wire159;

        this.state.wire159 = this.state.wire27 & ~this.state.wire159;

        this.state.wire159 = this.state.wire126 ^ this.state.wire159;

        // wire24 is updated here. The large block that follows builds its combinations with wire2,
        // wire135, wire149, wire32, wire16 and wire0.
        this.state.wire24 = this.state.wire159 ^ this.state.wire24;

        this.state.wire159 = this.state.wire2 | this.state.wire24;

        // wire93 still holds wire135 OR wire2, so the XOR gives (wire2 OR wire24) XOR (wire2 OR
        // wire135): lanes where wire2 is 0 and exactly one of wire24 and wire135 is 1.
        this.state.wire93 = this.state.wire159 ^ this.state.wire93;

        this.state.wire158 = this.state.wire93 ^ this.state.wire158;

        this.state.wire158 = this.state.wire32 & ~this.state.wire158;

        this.state.wire159 = this.state.wire135 | this.state.wire159;

        // By ORing onto wire2 OR wire24, wire159 becomes wire149 OR wire135 OR wire2 OR wire24.
        this.state.wire159 = this.state.wire149 | this.state.wire159;

        this.state.wire89 = this.state.wire24 & this.state.wire89;

        // wire89 was wire16 OR wire32, so this is wire32 XOR (wire24 AND (wire16 OR wire32)).
        this.state.wire89 = this.state.wire32 ^ this.state.wire89;

        this.state.wire126 = this.state.wire135 | this.state.wire24;

        this.state.wire161 = this.state.wire24 & this.state.wire120;

        this.state.wire125 = this.state.wire2 ^ this.state.wire24;

        this.state.wire95 = this.state.wire149 | this.state.wire125;

        this.state.wire107 = this.state.wire125 & ~this.state.wire135;

        this.state.wire107 = this.state.wire2 ^ this.state.wire107;

        this.state.wire142 = this.state.wire125 ^ this.state.wire135;

        this.state.wire116 = this.state.wire125 & ~this.state.wire135;

        this.state.wire151 = this.state.wire24 & this.state.wire32;

        this.state.wire151 = this.state.wire0 | this.state.wire151;

        this.state.wire151 = this.state.wire89 ^ this.state.wire151;

        this.state.wire89 = this.state.wire2 & ~this.state.wire24;

        this.state.wire103 = this.state.wire89 & ~this.state.wire135;

        this.state.wire103 = this.state.wire103 & ~this.state.wire149;

        this.state.wire159 = this.state.wire89 ^ this.state.wire159;

        this.state.wire159 = this.state.wire32 & ~this.state.wire159;

        // (wire2 AND-NOT wire24) OR wire24 reduces to wire2 OR wire24.
        this.state.wire91 = this.state.wire89 | this.state.wire24;

        this.state.wire115 = this.state.wire91 ^ this.state.wire135;

        this.state.wire103 = this.state.wire115 ^ this.state.wire103;

        this.state.wire89 = this.state.wire89 & ~this.state.wire149;

        this.state.wire89 = this.state.wire93 ^ this.state.wire89;

        this.state.wire89 = this.state.wire32 & this.state.wire89;

        this.state.wire89 = this.state.wire103 ^ this.state.wire89;

        this.state.wire103 = this.state.wire24 & this.state.wire2;

        this.state.wire93 = this.state.wire103 & ~this.state.wire149;

        this.state.wire93 = this.state.wire107 ^ this.state.wire93;

        this.state.wire93 = this.state.wire32 & ~this.state.wire93;

        this.state.wire115 = this.state.wire103 & ~this.state.wire135;

        // x XOR (x AND-NOT y) gives x AND y, so wire115 here is wire24 AND wire2 AND wire135.
        this.state.wire115 = this.state.wire103 ^ this.state.wire115;

        this.state.wire95 = this.state.wire115 ^ this.state.wire95;

        this.state.wire95 = this.state.wire32 & ~this.state.wire95;

        this.state.wire115 = this.state.wire115 & ~this.state.wire149;

        this.state.wire115 = this.state.wire126 ^ this.state.wire115;

        this.state.wire93 = this.state.wire115 ^ this.state.wire93;

        this.state.wire103 = this.state.wire149 | this.state.wire103;

        this.state.wire103 = this.state.wire142 ^ this.state.wire103;

        this.state.wire159 = this.state.wire103 ^ this.state.wire159;

        // wire164 has held wire16 XOR wire32 since the wire32 block, so wire103 is wire16 XOR
        // wire32 XOR wire24.
        this.state.wire103 = this.state.wire164 ^ this.state.wire24;

        this.state.wire142 = this.state.wire24 & ~this.state.wire120;

        this.state.wire142 = this.state.wire150 ^ this.state.wire142;

        this.state.wire115 = this.state.wire24 & this.state.wire150;

        this.state.wire157 = this.state.wire115 ^ this.state.wire157;

        this.state.wire115 = this.state.wire24 & ~this.state.wire135;

        // wire140 still holds wire135 OR wire2 from the wire2 block. XORing in wire24 gives the
        // term that wire149 is masked against next.
        this.state.wire140 = this.state.wire24 ^ this.state.wire140;

        this.state.wire126 = this.state.wire149 & ~this.state.wire140;

        this.state.wire126 = this.state.wire107 ^ this.state.wire126;

        this.state.wire95 = this.state.wire126 ^ this.state.wire95;

        this.state.wire126 = this.state.wire24 & ~this.state.wire164;

        // (wire24 AND-NOT wire164) XOR wire164 equals wire24 OR wire164.
        this.state.wire126 = this.state.wire164 ^ this.state.wire126;

        this.state.wire113 = this.state.wire24 & ~this.state.wire113;

        this.state.wire113 = this.state.wire120 ^ this.state.wire113;

        this.state.wire107 = this.state.wire24 & ~this.state.wire2;

        // With wire107 = wire24 AND-NOT wire2, this reduces to wire24 AND wire2.
        this.state.wire162 = this.state.wire24 & ~this.state.wire107;

        this.state.wire136 = this.state.wire135 | this.state.wire162;

        this.state.wire136 = this.state.wire125 ^ this.state.wire136;

        this.state.wire136 = this.state.wire136 & ~this.state.wire149;

        this.state.wire136 = this.state.wire140 ^ this.state.wire136;

        this.state.wire158 = this.state.wire136 ^ this.state.wire158;

        this.state.wire116 = this.state.wire162 ^ this.state.wire116;

        this.state.wire115 = this.state.wire162 ^ this.state.wire115;

        this.state.wire162 = this.state.wire107 & ~this.state.wire135;

        // (wire107 AND-NOT wire135) XOR wire107 equals wire107 AND wire135.
        this.state.wire162 = this.state.wire107 ^ this.state.wire162;

        this.state.wire136 = this.state.wire32 & ~this.state.wire162;

        this.state.wire140 = this.state.wire135 | this.state.wire107;

        // (wire135 OR wire107) XOR wire107 equals wire135 AND-NOT wire107.
        this.state.wire140 = this.state.wire107 ^ this.state.wire140;

        this.state.wire140 = this.state.wire149 & ~this.state.wire140;

        this.state.wire140 = this.state.wire125 ^ this.state.wire140;

        this.state.wire136 = this.state.wire140 ^ this.state.wire136;

        this.state.wire140 = this.state.wire149 | this.state.wire107;

        this.state.wire140 = this.state.wire115 ^ this.state.wire140;

        this.state.wire140 = this.state.wire32 & this.state.wire140;

        this.state.wire140 = this.state.wire162 ^ this.state.wire140;

        this.state.wire107 = this.state.wire135 | this.state.wire107;

        this.state.wire107 = this.state.wire91 ^ this.state.wire107;

        this.state.wire107 = this.state.wire149 | this.state.wire107;

        this.state.wire107 = this.state.wire116 ^ this.state.wire107;

        // wire107 is finished here. It is held until it is XORed with the wire40-masked wire95
        // term that updates wire37.
        this.state.wire107 = this.state.wire107 ^ this.state.wire32;

        this.state.wire116 = this.state.wire24 & ~this.state.wire76;

        this.state.wire116 = this.state.wire79 ^ this.state.wire116;

        this.state.wire91 = this.state.wire0 | this.state.wire116;

        // wire91 must read wire116 before the next statement replaces wire116 with wire76 XOR
        // (wire0 OR wire116).
        this.state.wire91 = this.state.wire113 ^ this.state.wire91;

        this.state.wire116 = this.state.wire0 | this.state.wire116;

        this.state.wire116 = this.state.wire76 ^ this.state.wire116;

        this.state.wire113 = this.state.wire24 & ~this.state.wire32;

        this.state.wire113 = this.state.wire120 ^ this.state.wire113;

        this.state.wire113 = this.state.wire0 | this.state.wire113;

        this.state.wire113 = this.state.wire142 ^ this.state.wire113;

        this.state.wire79 = this.state.wire24 & ~this.state.wire79;

        this.state.wire79 = this.state.wire164 ^ this.state.wire79;

        this.state.wire79 = this.state.wire0 | this.state.wire79;

        this.state.wire79 = this.state.wire161 ^ this.state.wire79;

        this.state.wire161 = this.state.wire24 & ~this.state.wire32;

        // (wire24 AND-NOT wire32) XOR wire32 equals wire24 OR wire32. With wire24 = 1100 and
        // wire32 = 1010, the mask is 0100 and the result 1110.
        this.state.wire161 = this.state.wire32 ^ this.state.wire161;

        this.state.wire164 = this.state.wire161 & ~this.state.wire0;

        this.state.wire164 = this.state.wire24 ^ this.state.wire164;

        this.state.wire161 = this.state.wire0 | this.state.wire161;

        this.state.wire76 = this.state.wire24 & this.state.wire76;

        this.state.wire76 = this.state.wire32 ^ this.state.wire76;

        this.state.wire161 = this.state.wire76 ^ this.state.wire161;

        this.state.wire142 = this.state.wire0 | this.state.wire76;

        this.state.wire142 = this.state.wire103 ^ this.state.wire142;

        this.state.wire120 = this.state.wire24 & ~this.state.wire32;

        this.state.wire120 = this.state.wire0 | this.state.wire120;

        this.state.wire120 = this.state.wire126 ^ this.state.wire120;

        this.state.wire150 = this.state.wire24 & this.state.wire150;

        this.state.wire150 = this.state.wire16 ^ this.state.wire150;

        this.state.wire150 = this.state.wire0 & this.state.wire150;

        // wire150, which held wire24 AND wire32 AND wire16 after the first step, closes this block
        // as wire103 XOR (wire0 AND (wire16 XOR that AND)). It is later XORed with the
        // wire8-masked wire110 on the way to wire84.
        this.state.wire150 = this.state.wire103 ^ this.state.wire150;

        this.state.wire87 = this.state.wire163 ^ this.state.wire87;

        this.state.wire87 = this.state.wire57 | this.state.wire87;

        this.state.wire87 = this.state.wire108 ^ this.state.wire87;

        this.state.wire87 = this.state.wire87 & this.state.wire27;

        this.state.wire87 = this.state.wire75 ^ this.state.wire87;

        // wire44 is updated here. The statements below split it against wire6, wire28 and wire36
        // to build terms that the wire60 block consumes.
        this.state.wire44 = this.state.wire87 ^ this.state.wire44;

        this.state.wire87 = this.state.wire44 & ~this.state.wire6;

        this.state.wire75 = this.state.wire6 & ~this.state.wire44;

        this.state.wire108 = this.state.wire75 & ~this.state.wire28;

        // (wire75 AND-NOT wire28) XOR wire75 equals wire75 AND wire28, so after the next mask
        // wire108 is wire6 AND-NOT wire44 AND wire28 AND-NOT wire36.
        this.state.wire108 = this.state.wire75 ^ this.state.wire108;

        this.state.wire108 = this.state.wire108 & ~this.state.wire36;

        this.state.wire75 = this.state.wire75 & ~this.state.wire28;

        this.state.wire75 = this.state.wire87 ^ this.state.wire75;

        this.state.wire163 = this.state.wire75 & ~this.state.wire36;

        this.state.wire75 = this.state.wire75 & ~this.state.wire36;

        this.state.wire103 = this.state.wire44 ^ this.state.wire6;

        this.state.wire126 = this.state.wire103 & ~this.state.wire28;

        this.state.wire162 = this.state.wire44 & this.state.wire6;

        this.state.wire115 = this.state.wire6 & ~this.state.wire162;

        this.state.wire71 = this.state.wire115 ^ this.state.wire71;

        this.state.wire125 = this.state.wire28 | this.state.wire115;

        this.state.wire125 = this.state.wire87 ^ this.state.wire125;

        this.state.wire125 = this.state.wire125 ^ this.state.wire36;

        this.state.wire111 = this.state.wire115 ^ this.state.wire111;

        this.state.wire134 = this.state.wire111 & ~this.state.wire36;

        this.state.wire75 = this.state.wire111 ^ this.state.wire75;

        this.state.wire13 = this.state.wire162 ^ this.state.wire13;

        this.state.wire160 = this.state.wire13 ^ this.state.wire160;

        this.state.wire92 = this.state.wire162 & ~this.state.wire28;

        this.state.wire92 = this.state.wire92 & ~this.state.wire36;

        this.state.wire92 = this.state.wire115 ^ this.state.wire92;

        this.state.wire115 = this.state.wire28 | this.state.wire162;

        this.state.wire67 = this.state.wire6 | this.state.wire44;

        this.state.wire114 = this.state.wire67 & ~this.state.wire28;

        this.state.wire123 = this.state.wire28 | this.state.wire67;

        // (wire28 OR wire67) XOR wire67 equals wire28 AND-NOT wire67, and wire123 is that XOR
        // wire36.
        this.state.wire123 = this.state.wire67 ^ this.state.wire123;

        this.state.wire123 = this.state.wire123 ^ this.state.wire36;

        this.state.wire59 = this.state.wire28 | this.state.wire67;

        this.state.wire59 = this.state.wire87 ^ this.state.wire59;

        this.state.wire72 = this.state.wire59 ^ this.state.wire72;

        this.state.wire59 = this.state.wire67 & ~this.state.wire28;

        this.state.wire59 = this.state.wire162 ^ this.state.wire59;

        this.state.wire59 = this.state.wire59 & ~this.state.wire36;

        // (wire6 OR wire44) AND-NOT wire6 reduces to wire44 AND-NOT wire6, the same value wire87
        // received at the start of this block.
        this.state.wire87 = this.state.wire67 & ~this.state.wire6;

        this.state.wire163 = this.state.wire87 ^ this.state.wire163;

        this.state.wire126 = this.state.wire87 ^ this.state.wire126;

        this.state.wire128 = this.state.wire126 ^ this.state.wire128;

        this.state.wire126 = this.state.wire36 & ~this.state.wire126;

        this.state.wire126 = this.state.wire111 ^ this.state.wire126;

        this.state.wire111 = this.state.wire28 | this.state.wire87;

        this.state.wire111 = this.state.wire162 ^ this.state.wire111;

        this.state.wire134 = this.state.wire111 ^ this.state.wire134;

        this.state.wire114 = this.state.wire87 ^ this.state.wire114;

        this.state.wire114 = this.state.wire36 | this.state.wire114;

        this.state.wire114 = this.state.wire13 ^ this.state.wire114;

        this.state.wire67 = this.state.wire28 | this.state.wire67;

        this.state.wire67 = this.state.wire103 ^ this.state.wire67;

        this.state.wire59 = this.state.wire67 ^ this.state.wire59;

        // wire78 and wire69 are still entry values. The updated wire48 is masked by wire78 and
        // XORed with wire69, and the result is ORed into wire86 for the wire1 update.
        this.state.wire48 = this.state.wire78 & this.state.wire48;

        this.state.wire48 = this.state.wire69 ^ this.state.wire48;

        this.state.wire86 = this.state.wire48 | this.state.wire86;

        this.state.wire86 = this.state.wire131 ^ this.state.wire86;

        // wire1 is updated here. From now on wire1 and wire17 drive the gates that rebuild wire73,
        // wire78, wire85, wire103, wire131 and wire133.
        this.state.wire1 = this.state.wire86 ^ this.state.wire1;

        this.state.wire86 = this.state.wire17 & this.state.wire1;

        // wire17 AND-NOT (wire17 AND wire1) reduces to wire17 AND-NOT wire1.
        this.state.wire131 = this.state.wire17 & ~this.state.wire86;

        this.state.wire131 = this.state.wire25 | this.state.wire131;

        this.state.wire131 = this.state.wire33 & this.state.wire131;

        this.state.wire73 = this.state.wire86 ^ this.state.wire73;

        this.state.wire73 = this.state.wire33 & ~this.state.wire73;

        this.state.wire133 = this.state.wire73 ^ this.state.wire133;

        this.state.wire133 = this.state.wire63 | this.state.wire133;

        this.state.wire73 = this.state.wire86 & ~this.state.wire25;

        // (wire86 AND-NOT wire25) XOR wire86 equals wire86 AND wire25, which is wire17 AND wire1
        // AND wire25.
        this.state.wire73 = this.state.wire86 ^ this.state.wire73;

        this.state.wire86 = this.state.wire33 & this.state.wire73;

        this.state.wire73 = this.state.wire33 & ~this.state.wire73;

        this.state.wire48 = this.state.wire1 ^ this.state.wire17;

        this.state.wire69 = this.state.wire25 | this.state.wire48;

        this.state.wire78 = this.state.wire25 | this.state.wire48;

        // (wire25 OR wire48) XOR wire48 equals wire25 AND-NOT wire48, where wire48 is now wire1
        // XOR wire17.
        this.state.wire78 = this.state.wire48 ^ this.state.wire78;

        this.state.wire78 = this.state.wire33 & ~this.state.wire78;

        this.state.wire67 = this.state.wire48 & ~this.state.wire25;

        // (wire48 AND-NOT wire25) XOR wire48 equals wire48 AND wire25.
        this.state.wire67 = this.state.wire48 ^ this.state.wire67;

        this.state.wire86 = this.state.wire67 ^ this.state.wire86;

        this.state.wire131 = this.state.wire67 ^ this.state.wire131;

        this.state.wire85 = this.state.wire48 ^ this.state.wire85;

        this.state.wire78 = this.state.wire85 ^ this.state.wire78;

        this.state.wire78 = this.state.wire9 | this.state.wire78;

        this.state.wire78 = this.state.wire131 ^ this.state.wire78;

        this.state.wire78 = this.state.wire63 | this.state.wire78;

        this.state.wire131 = this.state.wire33 & this.state.wire85;

        this.state.wire85 = this.state.wire85 & ~this.state.wire33;

        this.state.wire48 = this.state.wire25 | this.state.wire48;

        this.state.wire48 = this.state.wire1 ^ this.state.wire48;

        this.state.wire67 = this.state.wire1 & ~this.state.wire17;

        this.state.wire67 = this.state.wire67 ^ this.state.wire25;

        this.state.wire85 = this.state.wire67 ^ this.state.wire85;

        this.state.wire103 = this.state.wire25 | this.state.wire1;

        this.state.wire103 = this.state.wire33 & ~this.state.wire103;

        this.state.wire103 = this.state.wire48 ^ this.state.wire103;

        this.state.wire103 = this.state.wire103 & ~this.state.wire9;

        this.state.wire48 = this.state.wire1 | this.state.wire17;

        this.state.wire13 = this.state.wire33 & this.state.wire48;

        this.state.wire13 = this.state.wire67 ^ this.state.wire13;

        this.state.wire103 = this.state.wire13 ^ this.state.wire103;

        // (wire1 OR wire17) AND-NOT wire17 reduces to wire1 AND-NOT wire17.
        this.state.wire48 = this.state.wire48 & ~this.state.wire17;

        this.state.wire131 = this.state.wire48 ^ this.state.wire131;

        this.state.wire131 = this.state.wire9 | this.state.wire131;

        this.state.wire131 = this.state.wire86 ^ this.state.wire131;

        // wire131 is finished here but is consumed only after wire116 is built from wire1, wire25
        // and wire33 for the wire26 update.
        this.state.wire131 = this.state.wire63 & this.state.wire131;

        this.state.wire65 = this.state.wire1 | this.state.wire65;

        this.state.wire65 = this.state.wire97 ^ this.state.wire65;

        // wire60 is updated here and then combined with the terms from the wire44 block to update
        // wire3, wire23 and wire5.
        this.state.wire60 = this.state.wire65 ^ this.state.wire60;

        this.state.wire65 = this.state.wire38 | this.state.wire60;

        this.state.wire128 = this.state.wire60 & ~this.state.wire128;

        this.state.wire128 = this.state.wire75 ^ this.state.wire128;

        this.state.wire71 = this.state.wire60 & this.state.wire71;

        this.state.wire71 = this.state.wire108 ^ this.state.wire71;

        this.state.wire71 = this.state.wire71 | this.state.wire52;

        this.state.wire108 = this.state.wire60 & ~this.state.wire22;

        this.state.wire75 = this.state.wire22 | this.state.wire108;

        this.state.wire94 = this.state.wire60 & ~this.state.wire94;

        this.state.wire94 = this.state.wire134 ^ this.state.wire94;

        this.state.wire115 = this.state.wire60 & ~this.state.wire115;

        this.state.wire115 = this.state.wire163 ^ this.state.wire115;

        this.state.wire115 = this.state.wire52 | this.state.wire115;

        this.state.wire163 = this.state.wire22 | this.state.wire60;

        this.state.wire92 = this.state.wire60 & this.state.wire92;

        this.state.wire92 = this.state.wire125 ^ this.state.wire92;

        this.state.wire71 = this.state.wire92 ^ this.state.wire71;

        // Only update of wire3 in this method. The gates near the end that read wire3 see this
        // value.
        this.state.wire3 = this.state.wire71 ^ this.state.wire3;

        this.state.wire59 = this.state.wire60 & ~this.state.wire59;

        this.state.wire59 = this.state.wire126 ^ this.state.wire59;

        this.state.wire115 = this.state.wire59 ^ this.state.wire115;

        // wire115 is completed with an XOR of wire17 and then serves as a mask for wire158 and for
        // the wire134 combinations near the end.
        this.state.wire115 = this.state.wire115 ^ this.state.wire17;

        this.state.wire59 = this.state.wire60 & this.state.wire22;

        this.state.wire126 = this.state.wire22 & ~this.state.wire60;

        this.state.wire71 = this.state.wire38 & ~this.state.wire126;

        // With wire126 = wire22 AND-NOT wire60, this reduces to wire22 AND wire60, the same lanes
        // as wire59 above.
        this.state.wire92 = this.state.wire22 & ~this.state.wire126;

        this.state.wire72 = this.state.wire60 & this.state.wire72;

        this.state.wire72 = this.state.wire123 ^ this.state.wire72;

        this.state.wire72 = this.state.wire52 | this.state.wire72;

        this.state.wire72 = this.state.wire94 ^ this.state.wire72;

        this.state.wire23 = this.state.wire72 ^ this.state.wire23;

        this.state.wire160 = this.state.wire60 & this.state.wire160;

        this.state.wire160 = this.state.wire114 ^ this.state.wire160;

        this.state.wire160 = this.state.wire160 & ~this.state.wire52;

        this.state.wire160 = this.state.wire128 ^ this.state.wire160;

        // wire5 is updated here. The wire27 and wire84 combinations and the wire21 block read this
        // new value.
        this.state.wire5 = this.state.wire160 ^ this.state.wire5;

        this.state.wire160 = this.state.wire60 ^ this.state.wire22;

        this.state.wire127 = this.state.wire1 | this.state.wire127;

        this.state.wire127 = this.state.wire80 ^ this.state.wire127;

        this.state.wire10 = this.state.wire127 ^ this.state.wire10;

        this.state.wire127 = this.state.wire1 & ~this.state.wire25;

        this.state.wire127 = this.state.wire17 ^ this.state.wire127;

        this.state.wire73 = this.state.wire127 ^ this.state.wire73;

        this.state.wire127 = this.state.wire25 | this.state.wire1;

        // (wire25 OR wire1) XOR wire1 equals wire25 AND-NOT wire1.
        this.state.wire127 = this.state.wire1 ^ this.state.wire127;

        this.state.wire80 = this.state.wire33 & ~this.state.wire127;

        this.state.wire80 = this.state.wire69 ^ this.state.wire80;

        this.state.wire80 = this.state.wire9 | this.state.wire80;

        this.state.wire137 = this.state.wire1 | this.state.wire137;

        this.state.wire137 = this.state.wire152 ^ this.state.wire137;

        // wire8 is updated here and then masks the terms for wire151, wire157, wire76, wire120,
        // wire161, wire164 and wire110, which update wire41, wire27, wire31 and wire84.
        this.state.wire8 = this.state.wire137 ^ this.state.wire8;

        this.state.wire151 = this.state.wire8 & this.state.wire151;

        this.state.wire151 = this.state.wire116 ^ this.state.wire151;

        this.state.wire151 = this.state.wire62 & this.state.wire151;

        this.state.wire157 = this.state.wire8 & this.state.wire157;

        this.state.wire157 = this.state.wire79 ^ this.state.wire157;

        this.state.wire157 = this.state.wire157 | this.state.wire62;

        this.state.wire76 = this.state.wire8 & this.state.wire76;

        this.state.wire76 = this.state.wire139 ^ this.state.wire76;

        this.state.wire76 = this.state.wire62 | this.state.wire76;

        this.state.wire120 = this.state.wire8 & this.state.wire120;

        this.state.wire120 = this.state.wire91 ^ this.state.wire120;

        this.state.wire120 = this.state.wire120 & ~this.state.wire62;

        this.state.wire161 = this.state.wire8 & this.state.wire161;

        this.state.wire161 = this.state.wire113 ^ this.state.wire161;

        this.state.wire76 = this.state.wire161 ^ this.state.wire76;

        // wire41 is XOR-updated here. The gates near the end that split wire57 against wire41 read
        // this new value.
        this.state.wire41 = this.state.wire76 ^ this.state.wire41;

        this.state.wire164 = this.state.wire8 & ~this.state.wire164;

        this.state.wire164 = this.state.wire142 ^ this.state.wire164;

        this.state.wire157 = this.state.wire164 ^ this.state.wire157;

        this.state.wire27 = this.state.wire157 ^ this.state.wire27;

        this.state.wire157 = this.state.wire5 & ~this.state.wire27;

        // (wire5 AND-NOT wire27) XOR wire5 equals wire5 AND wire27, using the values of both
        // fields just updated.
        this.state.wire157 = this.state.wire5 ^ this.state.wire157;

        this.state.wire142 = this.state.wire27 | this.state.wire5;

        this.state.wire76 = this.state.wire5 ^ this.state.wire27;

        this.state.wire161 = this.state.wire5 & ~this.state.wire27;

        this.state.wire151 = this.state.wire164 ^ this.state.wire151;

        this.state.wire31 = this.state.wire151 ^ this.state.wire31;

        this.state.wire110 = this.state.wire8 & this.state.wire110;

        this.state.wire110 = this.state.wire150 ^ this.state.wire110;

        this.state.wire120 = this.state.wire110 ^ this.state.wire120;

        // wire84 is updated here and is read right away, and again as a mask in the wire21 block.
        this.state.wire84 = this.state.wire120 ^ this.state.wire84;

        this.state.wire120 = this.state.wire5 | this.state.wire84;

        this.state.wire110 = this.state.wire5 & ~this.state.wire84;

        this.state.wire64 = this.state.wire64 & ~this.state.wire1;

        this.state.wire64 = this.state.wire145 ^ this.state.wire64;

        this.state.wire58 = this.state.wire64 ^ this.state.wire58;

        this.state.wire64 = this.state.wire42 & this.state.wire58;

        this.state.wire145 = this.state.wire34 ^ this.state.wire58;

        this.state.wire150 = this.state.wire42 & this.state.wire145;

        this.state.wire151 = this.state.wire34 & ~this.state.wire58;

        // wire58 OR (wire34 AND-NOT wire58) reduces to wire58 OR wire34.
        this.state.wire164 = this.state.wire58 | this.state.wire151;

        this.state.wire113 = this.state.wire34 | this.state.wire58;

        this.state.wire91 = this.state.wire58 & ~this.state.wire34;

        // wire58 AND-NOT (wire58 AND-NOT wire34) reduces to wire58 AND wire34.
        this.state.wire139 = this.state.wire58 & ~this.state.wire91;

        this.state.wire79 = this.state.wire50 & ~this.state.wire91;

        this.state.wire116 = this.state.wire1 & ~this.state.wire25;

        this.state.wire137 = this.state.wire116 & ~this.state.wire33;

        this.state.wire137 = this.state.wire9 | this.state.wire137;

        this.state.wire137 = this.state.wire85 ^ this.state.wire137;

        this.state.wire133 = this.state.wire137 ^ this.state.wire133;

        // wire40 is updated here and then masks the terms that update wire15, wire37 and wire19,
        // and the wire89 term that is XORed with wire1.
        this.state.wire40 = this.state.wire133 ^ this.state.wire40;

        this.state.wire140 = this.state.wire40 & ~this.state.wire140;

        this.state.wire140 = this.state.wire136 ^ this.state.wire140;

        this.state.wire15 = this.state.wire140 ^ this.state.wire15;

        this.state.wire140 = this.state.wire15 & ~this.state.wire23;

        this.state.wire136 = this.state.wire31 | this.state.wire15;

        this.state.wire133 = this.state.wire15 & this.state.wire23;

        this.state.wire89 = this.state.wire40 & ~this.state.wire89;

        this.state.wire89 = this.state.wire158 ^ this.state.wire89;

        this.state.wire89 = this.state.wire89 ^ this.state.wire1;

        this.state.wire158 = this.state.wire89 & this.state.wire115;

        this.state.wire95 = this.state.wire40 & ~this.state.wire95;

        this.state.wire95 = this.state.wire107 ^ this.state.wire95;

        // Second update of wire37. The wire21 block below reads this value.
        this.state.wire37 = this.state.wire95 ^ this.state.wire37;

        this.state.wire95 = this.state.wire37 & ~this.state.wire5;

        this.state.wire107 = this.state.wire5 | this.state.wire37;

        this.state.wire93 = this.state.wire40 & this.state.wire93;

        this.state.wire93 = this.state.wire159 ^ this.state.wire93;

        this.state.wire19 = this.state.wire93 ^ this.state.wire19;

        this.state.wire93 = this.state.wire19 & ~this.state.wire27;

        this.state.wire159 = this.state.wire27 | this.state.wire19;

        this.state.wire116 = this.state.wire33 & this.state.wire116;

        this.state.wire116 = this.state.wire127 ^ this.state.wire116;

        this.state.wire116 = this.state.wire9 | this.state.wire116;

        this.state.wire116 = this.state.wire73 ^ this.state.wire116;

        this.state.wire131 = this.state.wire116 ^ this.state.wire131;

        // wire26 is updated here. The gates that follow split it against wire34, wire58, wire42,
        // wire50, wire135 and wire2.
        this.state.wire26 = this.state.wire131 ^ this.state.wire26;

        this.state.wire131 = this.state.wire26 & ~this.state.wire113;

        this.state.wire131 = this.state.wire42 & this.state.wire131;

        this.state.wire73 = this.state.wire26 & ~this.state.wire58;

        this.state.wire73 = this.state.wire42 | this.state.wire73;

        this.state.wire113 = this.state.wire113 ^ this.state.wire26;

        this.state.wire131 = this.state.wire113 ^ this.state.wire131;

        this.state.wire127 = this.state.wire26 & this.state.wire34;

        this.state.wire127 = this.state.wire58 ^ this.state.wire127;

        this.state.wire127 = this.state.wire42 & this.state.wire127;

        this.state.wire137 = this.state.wire26 & ~this.state.wire91;

        this.state.wire137 = this.state.wire151 ^ this.state.wire137;

        this.state.wire85 = this.state.wire42 & this.state.wire137;

        this.state.wire85 = this.state.wire139 ^ this.state.wire85;

        this.state.wire152 = this.state.wire26 & this.state.wire164;

        this.state.wire152 = this.state.wire34 ^ this.state.wire152;

        this.state.wire64 = this.state.wire152 ^ this.state.wire64;

        this.state.wire64 = this.state.wire50 & this.state.wire64;

        this.state.wire152 = this.state.wire135 | this.state.wire26;

        this.state.wire69 = this.state.wire2 | this.state.wire152;

        this.state.wire152 = this.state.wire2 | this.state.wire152;

        // wire152 holds wire2 OR wire135 OR wire26, and XORing wire26 leaves (wire2 OR wire135)
        // AND-NOT wire26.
        this.state.wire152 = this.state.wire26 ^ this.state.wire152;

        this.state.wire128 = this.state.wire26 & ~this.state.wire34;

        this.state.wire128 = this.state.wire145 ^ this.state.wire128;

        this.state.wire114 = this.state.wire42 & this.state.wire128;

        this.state.wire128 = this.state.wire128 & ~this.state.wire42;

        this.state.wire72 = this.state.wire26 & ~this.state.wire139;

        this.state.wire72 = this.state.wire58 ^ this.state.wire72;

        this.state.wire94 = this.state.wire26 & this.state.wire135;

        this.state.wire123 = this.state.wire94 & ~this.state.wire34;

        this.state.wire123 = this.state.wire118 ^ this.state.wire123;

        this.state.wire123 = this.state.wire123 & ~this.state.wire105;

        this.state.wire125 = this.state.wire94 & ~this.state.wire2;

        this.state.wire134 = this.state.wire94 ^ this.state.wire2;

        this.state.wire134 = this.state.wire134 | this.state.wire34;

        // wire94 XOR ((wire94 XOR wire2) OR wire34) picks NOT wire94 in lanes where wire34 is 1
        // and wire2 where wire34 is 0. With wire94 = 1100, wire2 = 1010 and wire34 = 0011, the
        // result is 1011.
        this.state.wire134 = this.state.wire94 ^ this.state.wire134;

        this.state.wire134 = this.state.wire105 | this.state.wire134;

        this.state.wire97 = this.state.wire26 & ~this.state.wire91;

        // (wire26 AND-NOT wire91) XOR wire91 equals wire26 OR wire91.
        this.state.wire97 = this.state.wire91 ^ this.state.wire97;

        this.state.wire97 = this.state.wire97 & ~this.state.wire42;

        this.state.wire97 = this.state.wire137 ^ this.state.wire97;

        this.state.wire79 = this.state.wire97 ^ this.state.wire79;

        this.state.wire97 = this.state.wire135 ^ this.state.wire26;

        this.state.wire69 = this.state.wire97 ^ this.state.wire69;

        this.state.wire137 = this.state.wire34 & this.state.wire69;

        this.state.wire137 = this.state.wire105 | this.state.wire137;

        this.state.wire69 = this.state.wire34 & ~this.state.wire69;

        this.state.wire86 = this.state.wire2 | this.state.wire97;

        this.state.wire48 = this.state.wire86 | this.state.wire34;

        this.state.wire48 = this.state.wire152 ^ this.state.wire48;

        this.state.wire134 = this.state.wire48 ^ this.state.wire134;

        this.state.wire134 = this.state.wire10 & this.state.wire134;

        this.state.wire86 = this.state.wire86 & ~this.state.wire34;

        this.state.wire48 = this.state.wire26 & ~this.state.wire135;

        this.state.wire96 = this.state.wire48 ^ this.state.wire96;

        this.state.wire96 = this.state.wire96 & ~this.state.wire105;

        this.state.wire152 = this.state.wire48 ^ this.state.wire2;

        // With wire48 = wire26 AND-NOT wire135, this reduces to wire26 AND wire135.
        this.state.wire48 = this.state.wire26 & ~this.state.wire48;

        this.state.wire48 = this.state.wire2 | this.state.wire48;

        this.state.wire48 = this.state.wire94 ^ this.state.wire48;

        this.state.wire48 = this.state.wire34 & ~this.state.wire48;

        this.state.wire48 = this.state.wire97 ^ this.state.wire48;

        this.state.wire13 = this.state.wire26 & this.state.wire91;

        // (wire26 AND wire91) XOR wire91 equals wire91 AND-NOT wire26.
        this.state.wire13 = this.state.wire91 ^ this.state.wire13;

        this.state.wire13 = this.state.wire42 & ~this.state.wire13;

        this.state.wire13 = this.state.wire113 ^ this.state.wire13;

        this.state.wire64 = this.state.wire13 ^ this.state.wire64;

        this.state.wire13 = this.state.wire26 & ~this.state.wire34;

        this.state.wire13 = this.state.wire58 ^ this.state.wire13;

        this.state.wire128 = this.state.wire13 ^ this.state.wire128;

        this.state.wire128 = this.state.wire50 & ~this.state.wire128;

        this.state.wire113 = this.state.wire42 & ~this.state.wire13;

        this.state.wire113 = this.state.wire72 ^ this.state.wire113;

        this.state.wire113 = this.state.wire50 & this.state.wire113;

        this.state.wire72 = this.state.wire26 & ~this.state.wire145;

        // (wire26 AND-NOT wire145) XOR wire145 equals wire26 OR wire145, where wire145 is wire34
        // XOR wire58.
        this.state.wire72 = this.state.wire145 ^ this.state.wire72;

        this.state.wire150 = this.state.wire72 ^ this.state.wire150;

        this.state.wire150 = this.state.wire50 & ~this.state.wire150;

        this.state.wire150 = this.state.wire85 ^ this.state.wire150;

        this.state.wire150 = this.state.wire4 | this.state.wire150;

        this.state.wire72 = this.state.wire42 & ~this.state.wire72;

        this.state.wire85 = this.state.wire26 & ~this.state.wire151;

        this.state.wire85 = this.state.wire145 ^ this.state.wire85;

        this.state.wire85 = this.state.wire42 | this.state.wire85;

        this.state.wire85 = this.state.wire13 ^ this.state.wire85;

        this.state.wire113 = this.state.wire85 ^ this.state.wire113;

        this.state.wire150 = this.state.wire113 ^ this.state.wire150;

        // Second XOR update of wire7. Only wire136 just below reads the new value.
        this.state.wire7 = this.state.wire150 ^ this.state.wire7;

        this.state.wire136 = this.state.wire7 & this.state.wire136;

        this.state.wire150 = this.state.wire26 & ~this.state.wire34;

        this.state.wire150 = this.state.wire139 ^ this.state.wire150;

        this.state.wire139 = this.state.wire42 & ~this.state.wire150;

        this.state.wire139 = this.state.wire150 ^ this.state.wire139;

        this.state.wire150 = this.state.wire26 & this.state.wire58;

        this.state.wire150 = this.state.wire145 ^ this.state.wire150;

        this.state.wire145 = this.state.wire42 & this.state.wire150;

        this.state.wire145 = this.state.wire34 ^ this.state.wire145;

        this.state.wire145 = this.state.wire50 & this.state.wire145;

        this.state.wire145 = this.state.wire127 ^ this.state.wire145;

        this.state.wire145 = this.state.wire4 | this.state.wire145;

        this.state.wire73 = this.state.wire150 ^ this.state.wire73;

        this.state.wire128 = this.state.wire73 ^ this.state.wire128;

        this.state.wire145 = this.state.wire128 ^ this.state.wire145;

        // wire21 is updated here and then split against wire37, wire5 and wire84 by the gates that
        // follow.
        this.state.wire21 = this.state.wire145 ^ this.state.wire21;

        this.state.wire145 = this.state.wire37 & ~this.state.wire21;

        // wire37 AND-NOT (wire37 AND-NOT wire21) reduces to wire37 AND wire21.
        this.state.wire128 = this.state.wire37 & ~this.state.wire145;

        this.state.wire107 = this.state.wire145 ^ this.state.wire107;

        this.state.wire107 = this.state.wire107 & ~this.state.wire84;

        this.state.wire107 = this.state.wire21 ^ this.state.wire107;

        this.state.wire73 = this.state.wire5 | this.state.wire145;

        this.state.wire73 = this.state.wire37 ^ this.state.wire73;

        this.state.wire73 = this.state.wire84 | this.state.wire73;

        this.state.wire150 = this.state.wire5 | this.state.wire145;

        this.state.wire127 = this.state.wire145 & ~this.state.wire5;

        this.state.wire113 = this.state.wire21 & ~this.state.wire37;

        this.state.wire85 = this.state.wire5 | this.state.wire113;

        this.state.wire13 = this.state.wire5 | this.state.wire113;

        this.state.wire13 = this.state.wire128 ^ this.state.wire13;

        this.state.wire128 = this.state.wire37 | this.state.wire113;

        this.state.wire85 = this.state.wire128 ^ this.state.wire85;

        this.state.wire85 = this.state.wire84 | this.state.wire85;

        this.state.wire128 = this.state.wire128 & ~this.state.wire5;

        this.state.wire128 = this.state.wire21 ^ this.state.wire128;

        this.state.wire85 = this.state.wire128 ^ this.state.wire85;

        this.state.wire113 = this.state.wire113 & ~this.state.wire5;

        this.state.wire113 = this.state.wire145 ^ this.state.wire113;

        this.state.wire110 = this.state.wire113 ^ this.state.wire110;

        this.state.wire113 = this.state.wire37 | this.state.wire21;

        this.state.wire95 = this.state.wire113 ^ this.state.wire95;

        this.state.wire113 = this.state.wire84 & ~this.state.wire95;

        this.state.wire113 = this.state.wire21 ^ this.state.wire113;

        this.state.wire73 = this.state.wire95 ^ this.state.wire73;

        this.state.wire95 = this.state.wire21 ^ this.state.wire5;

        this.state.wire145 = this.state.wire95 | this.state.wire84;

        this.state.wire145 = this.state.wire127 ^ this.state.wire145;

        this.state.wire95 = this.state.wire95 | this.state.wire84;

        this.state.wire95 = this.state.wire13 ^ this.state.wire95;

        this.state.wire13 = this.state.wire21 ^ this.state.wire37;

        this.state.wire150 = this.state.wire13 ^ this.state.wire150;

        this.state.wire120 = this.state.wire150 ^ this.state.wire120;

        this.state.wire150 = this.state.wire26 & this.state.wire164;

        this.state.wire72 = this.state.wire150 ^ this.state.wire72;

        this.state.wire72 = this.state.wire50 & this.state.wire72;

        this.state.wire72 = this.state.wire131 ^ this.state.wire72;

        this.state.wire72 = this.state.wire72 & ~this.state.wire4;

        this.state.wire72 = this.state.wire79 ^ this.state.wire72;

        // Second update of wire57. The statements below split it against wire41 and wire3.
        this.state.wire57 = this.state.wire72 ^ this.state.wire57;

        this.state.wire72 = this.state.wire57 & ~this.state.wire41;

        this.state.wire79 = this.state.wire57 & ~this.state.wire41;

        this.state.wire131 = this.state.wire57 & this.state.wire41;

        this.state.wire150 = this.state.wire57 & this.state.wire41;

        this.state.wire13 = this.state.wire57 & this.state.wire3;

        // wire41 XOR wire57, masked by wire3, leaves lanes where wire3 is 1 and exactly one of
        // wire41 and wire57 is 1. These are the last writes to the fields in this group during the
        // call, so their values are what the state holds on return.
        this.state.wire127 = this.state.wire41 ^ this.state.wire57;

        this.state.wire127 = this.state.wire3 & this.state.wire127;

        this.state.wire128 = this.state.wire57 & this.state.wire41;

        this.state.wire164 = this.state.wire26 & this.state.wire164;

        this.state.wire164 = this.state.wire151 ^ this.state.wire164;

        this.state.wire114 = this.state.wire164 ^ this.state.wire114;

        this.state.wire114 = this.state.wire50 & ~this.state.wire114;

        this.state.wire114 = this.state.wire139 ^ this.state.wire114;

        this.state.wire114 = this.state.wire114 & ~this.state.wire4;

        this.state.wire114 = this.state.wire64 ^ this.state.wire114;

        // wire47 receives the finished wire114 chain, built from wire26, wire50, wire4 and wire64.
        this.state.wire47 = this.state.wire114 ^ this.state.wire47;

        this.state.wire114 = this.state.wire135 & ~this.state.wire26;

        // (wire135 AND-NOT wire26) OR wire26 reduces to wire135 OR wire26.
        this.state.wire64 = this.state.wire114 | this.state.wire26;

        this.state.wire139 = this.state.wire64 & ~this.state.wire2;

        this.state.wire139 = this.state.wire135 ^ this.state.wire139;

        this.state.wire86 = this.state.wire139 ^ this.state.wire86;

        this.state.wire137 = this.state.wire86 ^ this.state.wire137;

        this.state.wire134 = this.state.wire137 ^ this.state.wire134;

        // wire134 is finished by an XOR with wire25 and then split against wire115. wire137 and
        // wire164 receive the same OR, and wire86 and wire151 the same AND-NOT.
        this.state.wire134 = this.state.wire134 ^ this.state.wire25;

        this.state.wire137 = this.state.wire115 | this.state.wire134;

        this.state.wire86 = this.state.wire134 & ~this.state.wire115;

        this.state.wire164 = this.state.wire115 | this.state.wire134;

        this.state.wire151 = this.state.wire134 & ~this.state.wire115;

        this.state.wire69 = this.state.wire139 ^ this.state.wire69;

        this.state.wire64 = this.state.wire64 & ~this.state.wire2;

        this.state.wire64 = this.state.wire64 & ~this.state.wire34;

        this.state.wire64 = this.state.wire125 ^ this.state.wire64;

        this.state.wire64 = this.state.wire10 & ~this.state.wire64;

        this.state.wire141 = this.state.wire114 ^ this.state.wire141;

        this.state.wire141 = this.state.wire141 | this.state.wire34;

        this.state.wire141 = this.state.wire2 ^ this.state.wire141;

        this.state.wire141 = this.state.wire105 | this.state.wire141;

        this.state.wire125 = this.state.wire2 | this.state.wire114;

        this.state.wire125 = this.state.wire135 ^ this.state.wire125;

        this.state.wire91 = this.state.wire34 & this.state.wire125;

        this.state.wire91 = this.state.wire152 ^ this.state.wire91;

        this.state.wire91 = this.state.wire91 & ~this.state.wire105;

        this.state.wire91 = this.state.wire48 ^ this.state.wire91;

        this.state.wire125 = this.state.wire125 & ~this.state.wire34;

        this.state.wire125 = this.state.wire97 ^ this.state.wire125;

        this.state.wire141 = this.state.wire125 ^ this.state.wire141;

        this.state.wire125 = this.state.wire114 & ~this.state.wire2;

        // (wire114 AND-NOT wire2) XOR wire114 equals wire114 AND wire2. Since wire114 is wire135
        // AND-NOT wire26, this is wire135 AND wire2 AND-NOT wire26.
        this.state.wire125 = this.state.wire114 ^ this.state.wire125;

        this.state.wire125 = this.state.wire34 & this.state.wire125;

        this.state.wire125 = this.state.wire118 ^ this.state.wire125;

        this.state.wire123 = this.state.wire125 ^ this.state.wire123;

        this.state.wire123 = this.state.wire10 & ~this.state.wire123;

        this.state.wire123 = this.state.wire91 ^ this.state.wire123;

        // Only update of wire39 in this method. Every earlier gate that read wire39 used its entry
        // value.
        this.state.wire39 = this.state.wire123 ^ this.state.wire39;

        // wire123 and wire125 receive the same AND-NOT, and wire118 and wire48 the same AND.
        // Together with wire91 these are the final writes to those fields, so the state keeps them
        // on return.
        this.state.wire123 = this.state.wire39 & ~this.state.wire31;

        this.state.wire91 = this.state.wire31 ^ this.state.wire39;

        this.state.wire125 = this.state.wire39 & ~this.state.wire31;

        this.state.wire118 = this.state.wire39 & this.state.wire31;

        this.state.wire48 = this.state.wire39 & this.state.wire31;

        // wire67 closes the method as wire97 XOR (wire2 OR wire114), where wire97 is wire135 XOR
        // wire26 and wire114 is wire135 AND-NOT wire26.
        this.state.wire67 = this.state.wire2 | this.state.wire114;

        this.state.wire67 = this.state.wire97 ^ this.state.wire67;
    }
}
