/*
 * Gathers the circuit's working values into one object of plain long fields, with no constructor,
 * methods or checks. A new instance starts with every field at 0, and a field means only what the
 * code that writes and reads it makes it mean. Nothing here copies or resets a field, so a value
 * stays until some step overwrites it. The order in which steps run over one instance therefore
 * decides what each step sees.
 */
package unnamed;

/**
 * The shared state of the bitsliced transforms: one 64-bit word per lane, each bit position an
 * independent lane. Every transform built on the same instance reads and rewrites these fields in
 * place.
 */
final class CipherState {
    /**
     * The fields are package-private, not volatile and not guarded by any lock, so any class in
     * the package can read or write them. One instance must not be worked on by two threads at
     * once without outside synchronization. Names are case-sensitive, so A and a are distinct
     * fields. The numbered runs have gaps: there is no lane21, lane42 or wire12, for example.
     * Check any new reference to a numbered field against this list, because a missing name fails
     * to compile.
     */
    long A, B, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, Y, Z, a, aA, aB, aC, aD, aE,
        aF, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac, ad,
        ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, b, bA,
        bB, bC, bD, bE, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ,
        ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bu, bv, bw, bx, by,
        bz, c, cA, cB, cC, cD, cE, cF, cG, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co,
        cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e, g, h, i, j, k, l, lane0, lane1, lane2, lane3,
        lane4, lane5, lane6, lane7, lane8, lane9, lane10, lane11, lane12, lane13, lane14, lane15,
        lane16, lane17, lane18, lane19, lane20, lane22, lane23, lane25, lane26, lane27, lane28, lane29,
        lane30, lane31, lane32, lane33, lane34, lane35, lane36, lane37, lane38, lane39, lane40, lane41,
        lane43, lane45, lane46, lane47, lane48, lane49, lane50, lane51, lane52, lane53, lane54, lane55,
        lane56, lane57, lane58, lane59, lane60, lane61, lane62, lane63, lane64, lane65, lane66, lane67,
        lane68, lane69, lane70, lane71, lane72, lane73, lane74, lane75, lane76, lane77, lane78, lane79,
        lane80, lane81, lane82, lane85, lane86, lane87, lane88, lane89, lane91, lane92, lane93, lane94,
        lane95, lane96, lane97, lane98, lane99, lane100, lane101, lane102, lane103, lane104, lane105,
        lane106, lane107, lane108, lane110, lane111, lane112, lane113, lane114, lane115, lane116,
        lane118, lane119, lane120, lane121, lane122, lane123, lane124, lane125, lane126, lane127,
        lane128, lane129, lane130, lane131, lane132, lane133, lane134, lane135, lane136, lane137,
        lane138, lane139, lane140, lane141, lane142, lane143, lane144, lane145, lane146, lane147,
        lane149, lane150, lane151, lane152, lane153, lane154, lane155, lane157, lane158, lane159,
        lane160, lane161, lane162, lane163, lane164, m, n, o, p, q, r, s, t, v, w, w01, w02, w03, w04,
        w05, w06, w07, w08, w09, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19, w20, w21, w22, w23,
        w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w40, w41, w42,
        w43, w44, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59, w60, w61,
        w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79, w80,
        w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97, w98, w99,
        w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112, w113, w114, w115,
        w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130, w131,
        w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146, w147,
        w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158, w159, w160, w161, w162, w163,
        wire0, wire1, wire2, wire3, wire4, wire5, wire6, wire7, wire8, wire9, wire10, wire11, wire13,
        wire14, wire15, wire16, wire17, wire18, wire19, wire20, wire21, wire22, wire23, wire24, wire25,
        wire26, wire27, wire28, wire29, wire31, wire32, wire33, wire34, wire35, wire36, wire37, wire38,
        wire39, wire40, wire41, wire42, wire44, wire45, wire47, wire48, wire49, wire50, wire52, wire53,
        wire54, wire56, wire57, wire58, wire59, wire60, wire61, wire62, wire63, wire64, wire65, wire66,
        wire67, wire68, wire69, wire70, wire71, wire72, wire73, wire74, wire75, wire76, wire77, wire78,
        wire79, wire80, wire81, wire82, wire84, wire85, wire86, wire87, wire88, wire89, wire91, wire92,
        wire93, wire94, wire95, wire96, wire97, wire98, wire99, wire100, wire101, wire102, wire103,
        wire104, wire105, wire106, wire107, wire108, wire110, wire111, wire112, wire113, wire114,
        wire115, wire116, wire117, wire118, wire119, wire120, wire121, wire122, wire123, wire124,
        wire125, wire126, wire127, wire128, wire129, wire130, wire131, wire132, wire133, wire134,
        wire135, wire136, wire137, wire138, wire139, wire140, wire141, wire142, wire143, wire144,
        wire145, wire146, wire147, wire149, wire150, wire151, wire152, wire153, wire154, wire155,
        wire157, wire158, wire159, wire160, wire161, wire162, wire163, wire164, x, y, z;
}
