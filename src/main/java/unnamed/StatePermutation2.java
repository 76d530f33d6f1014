/*
 * Applies a fixed boolean circuit to the fields of a shared CipherState and rewrites many of them
 * in place. The constructor captures the state object, and transform then runs one straight-line
 * sequence of two-input bitwise gates: AND, OR, XOR and AND-NOT. Because every operator is
 * bitwise, each bit position of the fields is an independent evaluation of the same circuit. Some
 * fields are flipped by XOR with a computed value and then steer later gates. Others are scratch
 * registers reused for unrelated intermediates. The statement order is therefore the logic itself,
 * and swapping two statements that touch the same field changes the result.
 */
package unnamed;

/**
 * The only state is the captured CipherState. Two instances built on the same state object act on
 * the same fields, and each transform call starts from whatever values earlier calls or other code
 * left there.
 */
final class StatePermutation2 implements BlockTransform {

   /**
    * Stored exactly as passed in. transform reads and assigns its fields directly, so every other
    * reference to the same object sees all of this transform's effects.
    */
   private final CipherState state;

   /**
    * No null check is made here. A null state shows up only when transform first dereferences it, as a
    * NullPointerException on its first statement.
    */
   StatePermutation2(CipherState state) {
      this.state = state;
   }

   @Override
   public final void transform(byte[] data, byte[] out) {
      // Both operands still hold their values on entry. aD is first overwritten when it becomes F
      // & al, so this XOR must stay ahead of that.
      this.state.aF = this.state.aD ^ this.state.aF;

      // AND-NOT keeps the bits of ci where the previous result is 0. For one bit, ci=1 with aF=0
      // gives 1, and ci=1 with aF=1 gives 0.
      this.state.aF = this.state.ci & ~this.state.aF;

      this.state.aF = this.state.bK ^ this.state.aF;

      // F is flipped wherever the masked value in aF is 1. Every gate from here down to cF reads
      // this new F, so this step must come first.
      this.state.F = this.state.aF ^ this.state.F;

      // From here aF is scratch. Its earlier value survives only through F.
      this.state.aF = this.state.p | this.state.F;

      // al and F are combined three ways: by OR here, by AND next, and by XOR a few steps later.
      // With al=1 and F=0 these give 1, 0 and 1.
      this.state.bK = this.state.al | this.state.F;

      this.state.aD = this.state.F & this.state.al;

      // Reads aD as F & al. aD is soon replaced by F & p, so s must be formed first.
      this.state.s = this.state.N & this.state.aD;

      this.state.bZ = this.state.al ^ this.state.F;

      this.state.bX = this.state.N & ~this.state.bZ;

      this.state.bX = this.state.bK ^ this.state.bX;

      // Together with the XOR below, this gives W = bZ & ~N. With bZ=1 the result is 1 when N=0,
      // and 1^1=0 when N=1. With bZ=0 it is 0 either way.
      this.state.W = this.state.N & this.state.bZ;

      this.state.W = this.state.bZ ^ this.state.W;

      // Recomputes N & ~bZ, the value bX held before it was XORed with bK, because bX no longer
      // holds it.
      this.state.ce = this.state.N & ~this.state.bZ;

      this.state.aR = this.state.bZ ^ this.state.N;

      this.state.ag = this.state.N & ~this.state.F;

      // bK still holds al | F, so after the XOR below cw is (al | F) ^ (N & F).
      this.state.cw = this.state.N & this.state.F;

      this.state.cw = this.state.bK ^ this.state.cw;

      // bK is reused from here. Its OR value has already been consumed by bX and cw, and bK now
      // becomes aD ^ (N & F), with aD still equal to F & al.
      this.state.bK = this.state.N & this.state.F;

      this.state.bK = this.state.aD ^ this.state.bK;

      // aD now takes the meaning F & p. This happens only after every reader of the F & al value,
      // and the new value is consumed once h is available.
      this.state.aD = this.state.F & this.state.p;

      // cx = al & ~F, so the OR with F a few steps down gives cz = al | F. For al=1, F=0: cx=1 and
      // cz=1. For al=0, F=1: cx=0 and cz=1.
      this.state.cx = this.state.al & ~this.state.F;

      this.state.cy = this.state.N & ~this.state.cx;

      this.state.cz = this.state.cx | this.state.F;

      this.state.cA = this.state.N & this.state.cz;

      this.state.cA = this.state.cx ^ this.state.cA;

      // bR is folded in from its value on entry. It is not read again until ad has been flipped.
      this.state.bR = this.state.cz ^ this.state.bR;

      // cz is read in its al | F form before this overwrites it with bZ ^ (N & cz). The cA gates
      // above needed the earlier form.
      this.state.cz = this.state.N & this.state.cz;

      this.state.cz = this.state.bZ ^ this.state.cz;

      // Reads cx as al & ~F. Every statement needing that form (cy, cz, cA) comes before this
      // replacement.
      this.state.cx = this.state.N & ~this.state.cx;

      // bZ is rebuilt as al ^ (N & F). This happens only after W, ce, aR and cz have used the
      // plain al ^ F value.
      this.state.bZ = this.state.N & this.state.F;

      this.state.bZ = this.state.al ^ this.state.bZ;

      this.state.cB = this.state.N & ~this.state.F;

      // cC = F & ~al, so the next gate gives cD = F & ~cC = F & al. F=1, al=1 gives cC=0 and cD=1.
      // F=1, al=0 gives cC=1 and cD=0.
      this.state.cC = this.state.F & ~this.state.al;

      this.state.cD = this.state.F & ~this.state.cC;

      this.state.cy = this.state.cD ^ this.state.cy;

      this.state.aH = this.state.cD ^ this.state.aH;

      // With the XOR below, cD becomes cC | N, because the two terms cannot both be 1. cC=1 gives
      // 1 ^ 0 = 1, and cC=0 gives N.
      this.state.cD = this.state.N & ~this.state.cC;

      this.state.cD = this.state.cC ^ this.state.cD;

      // cB still holds N & ~F here, so this yields cC ^ (N & ~F).
      this.state.cB = this.state.cC ^ this.state.cB;

      this.state.cE = this.state.N & ~this.state.cC;

      this.state.cE = this.state.F ^ this.state.cE;

      this.state.cF = this.state.cC ^ this.state.N;

      // Starts a separate chain driven by y, bT, ak, O and co. It shares no scratch field with the
      // gates above. y and O are both flipped much later, so this chain reads their values on
      // entry.
      this.state.bP = this.state.y ^ this.state.bP;

      this.state.cG = this.state.bP & this.state.bT;

      this.state.cG = this.state.ak ^ this.state.cG;

      this.state.cG = this.state.O & ~this.state.cG;

      this.state.cG = this.state.co ^ this.state.cG;

      // The result flips bd, and the new bd flips L. L then joins h in forming the cj, bL, aa, bH
      // and aA masks.
      this.state.bd = this.state.cG ^ this.state.bd;

      this.state.L = this.state.bd ^ this.state.L;

      this.state.bq = this.state.bP ^ this.state.bq;

      this.state.bq = this.state.O & ~this.state.bq;

      this.state.bq = this.state.az ^ this.state.bq;

      // G is read with its value on entry. G is flipped near the middle of the method, and only
      // statements after that see the new value.
      this.state.bq = this.state.bq & ~this.state.G;

      this.state.z = this.state.bP ^ this.state.z;

      this.state.aZ = this.state.z ^ this.state.aZ;

      this.state.bq = this.state.aZ ^ this.state.bq;

      this.state.aL = this.state.bq ^ this.state.aL;

      // Clears the bits of a where bz is 1, using bz's value on entry. bz itself is flipped later
      // from af.
      this.state.a = this.state.a & ~this.state.bz;

      this.state.cn = this.state.a ^ this.state.cn;

      this.state.bf = this.state.cn ^ this.state.bf;

      this.state.bf = this.state.ax & ~this.state.bf;

      this.state.bf = this.state.q ^ this.state.bf;

      // Q is flipped by the masked chain result, and the long run of Q & x and Q & ~x gates that
      // follows reads this new Q. Q is flipped a second time after bn is updated, and gates after
      // that point read the second value.
      this.state.Q = this.state.bf ^ this.state.Q;

      // bf is reused to hold bW ^ Q. It is consumed when ck is formed.
      this.state.bf = this.state.bW ^ this.state.Q;

      // Most gates in this run read a field's value on entry and overwrite it in the same
      // statement. Each of aC, bL, bO, aA, B, cj, aa, aB, bg, ck, bM, av and d is consumed and
      // replaced at once.
      this.state.aC = this.state.Q & ~this.state.aC;

      this.state.bL = this.state.Q & this.state.bL;

      this.state.bL = this.state.bV ^ this.state.bL;

      // A selects here with its value on entry. A is flipped near the end, and only the final
      // group uses the new value.
      this.state.bL = this.state.A & ~this.state.bL;

      this.state.bV = this.state.Q & ~this.state.I;

      this.state.bV = this.state.n ^ this.state.bV;

      this.state.bV = this.state.A & this.state.bV;

      this.state.n = this.state.Q & this.state.Y;

      this.state.n = this.state.ah ^ this.state.n;

      this.state.bO = this.state.Q & this.state.bO;

      this.state.bO = this.state.A & this.state.bO;

      this.state.bO = this.state.aC ^ this.state.bO;

      // bu acts as an OR mask, forcing the result to 1 wherever bu is 1. bu is later flipped from
      // cB; this use and the other early ones see its value on entry.
      this.state.bO = this.state.bu | this.state.bO;

      this.state.aA = this.state.Q & this.state.aA;

      this.state.aA = this.state.bI ^ this.state.aA;

      this.state.B = this.state.Q & this.state.B;

      this.state.B = this.state.A & ~this.state.B;

      this.state.cj = this.state.Q & ~this.state.cj;

      this.state.cj = this.state.bW ^ this.state.cj;

      this.state.cj = this.state.A & ~this.state.cj;

      this.state.cj = this.state.aA ^ this.state.cj;

      this.state.cj = this.state.bu | this.state.cj;

      this.state.aa = this.state.Q & ~this.state.aa;

      this.state.aa = this.state.bH ^ this.state.aa;

      this.state.bL = this.state.aa ^ this.state.bL;

      this.state.cj = this.state.bL ^ this.state.cj;

      // h is flipped by the combined cj result, and the next gates derive masks from h and L.
      this.state.h = this.state.cj ^ this.state.h;

      // aD here is F & p, so this keeps h only where F & p is 0.
      this.state.aD = this.state.h & ~this.state.aD;

      // From h and L: cj = h & ~L, bL = L | h, aa = bL & ~L (which equals h & ~L), bH = h & L and
      // aA = L & ~h. For h=1, L=0 this gives cj=1, bL=1, aa=1, bH=0, aA=0.
      this.state.cj = this.state.h & ~this.state.L;

      this.state.bL = this.state.L | this.state.h;

      this.state.aa = this.state.bL & ~this.state.L;

      this.state.bH = this.state.h & this.state.L;

      this.state.aA = this.state.L & ~this.state.h;

      this.state.aB = this.state.Q & this.state.aB;

      this.state.aB = this.state.bc ^ this.state.aB;

      this.state.bV = this.state.aB ^ this.state.bV;

      this.state.bV = this.state.bu | this.state.bV;

      this.state.bg = this.state.Q & ~this.state.bg;

      this.state.bg = this.state.bm ^ this.state.bg;

      this.state.bg = this.state.A & this.state.bg;

      this.state.bg = this.state.n ^ this.state.bg;

      this.state.bV = this.state.bg ^ this.state.bV;

      // V is flipped here. It then selects the aH, bK, ag, cF, cC, cA and cB gates that follow the
      // ad flip.
      this.state.V = this.state.bV ^ this.state.V;

      // aH still holds cD ^ aH from the opening gates, where cD was F & al.
      this.state.aH = this.state.V & ~this.state.aH;

      this.state.ck = this.state.Q & this.state.ck;

      this.state.ck = this.state.J ^ this.state.ck;

      this.state.ck = this.state.A & this.state.ck;

      this.state.ck = this.state.bf ^ this.state.ck;

      this.state.bM = this.state.Q & ~this.state.bM;

      this.state.bM = this.state.bo ^ this.state.bM;

      this.state.av = this.state.Q & ~this.state.av;

      this.state.av = this.state.ar ^ this.state.av;

      this.state.av = this.state.A & ~this.state.av;

      this.state.av = this.state.bM ^ this.state.av;

      this.state.av = this.state.av & ~this.state.bu;

      this.state.av = this.state.ck ^ this.state.av;

      // cf is flipped by av. av is then reused as cf | bE and is not read again until the bn
      // group.
      this.state.cf = this.state.av ^ this.state.cf;

      this.state.av = this.state.cf | this.state.bE;

      // Clears d where Q is 1, reading d's value on entry.
      this.state.d = this.state.d & ~this.state.Q;

      this.state.d = this.state.bI ^ this.state.d;

      this.state.B = this.state.d ^ this.state.B;

      this.state.bO = this.state.B ^ this.state.bO;

      // v is flipped here and read once more, when D masks it into cj.
      this.state.v = this.state.bO ^ this.state.v;

      this.state.t = this.state.t & ~this.state.a;

      this.state.t = this.state.bn & ~this.state.t;

      this.state.t = this.state.bB ^ this.state.t;

      this.state.by = this.state.t ^ this.state.by;

      // M is flipped by the by chain and becomes the selector for the long run that follows. Its
      // second flip comes only after cr is formed, and no statement after that second flip reads
      // M.
      this.state.M = this.state.by ^ this.state.M;

      // ao is read with its value on entry. ao is rebuilt much later from M & ~ao.
      this.state.by = this.state.M & ~this.state.ao;

      this.state.by = this.state.R ^ this.state.by;

      this.state.t = this.state.by & ~this.state.ac;

      this.state.by = this.state.ac | this.state.by;

      this.state.bB = this.state.cb ^ this.state.M;

      this.state.bO = this.state.bB & ~this.state.ac;

      this.state.bh = this.state.bB ^ this.state.bh;

      this.state.B = this.state.bv ^ this.state.M;

      this.state.B = this.state.B & ~this.state.ac;

      this.state.d = this.state.M & this.state.ci;

      this.state.d = this.state.R ^ this.state.d;

      // aK | M reads aK's value on entry. aK is later rebuilt from M & ci once this OR form has
      // gone into bU.
      this.state.aK = this.state.aK | this.state.M;

      this.state.aK = this.state.r ^ this.state.aK;

      this.state.bN = this.state.M | this.state.bN;

      this.state.bN = this.state.ba ^ this.state.bN;

      this.state.bN = this.state.bC | this.state.bN;

      this.state.ba = this.state.af ^ this.state.M;

      // aW is flipped by af ^ M, using af's value on entry. af is overwritten shortly after by af
      // | M.
      this.state.aW = this.state.ba ^ this.state.aW;

      this.state.ba = this.state.M & ~this.state.ci;

      this.state.ba = this.state.cb ^ this.state.ba;

      this.state.aM = this.state.aM | this.state.M;

      this.state.aM = this.state.aS ^ this.state.aM;

      this.state.r = this.state.aq | this.state.M;

      this.state.r = this.state.bC | this.state.r;

      // bI = M & R is kept for later. It is masked by ac into ck now and XORed into af after the
      // ac | af gate.
      this.state.bI = this.state.M & this.state.R;

      this.state.ck = this.state.bI & ~this.state.ac;

      this.state.bM = this.state.M & this.state.E;

      this.state.bM = this.state.E ^ this.state.bM;

      this.state.bO = this.state.bM ^ this.state.bO;

      this.state.bM = this.state.M & ~this.state.aN;

      this.state.bM = this.state.R ^ this.state.bM;

      this.state.t = this.state.bM ^ this.state.t;

      // ay acts as an OR mask on t. ay is flipped only after cr is formed late in the method, so
      // every use of ay in this run sees its value on entry.
      this.state.t = this.state.ay | this.state.t;

      this.state.bQ = this.state.M & this.state.bQ;

      this.state.bQ = this.state.bw ^ this.state.bQ;

      this.state.bM = this.state.bD & ~this.state.M;

      this.state.bM = this.state.aO ^ this.state.bM;

      this.state.bM = this.state.bM & ~this.state.bC;

      this.state.bM = this.state.bj ^ this.state.bM;

      this.state.bM = this.state.ae & ~this.state.bM;

      this.state.bM = this.state.aW ^ this.state.bM;

      // bi is flipped by the bM chain. It then masks results in the bn group and the bl group.
      this.state.bi = this.state.bM ^ this.state.bi;

      this.state.bM = this.state.M & this.state.E;

      this.state.bM = this.state.bM & ~this.state.ac;

      this.state.aW = this.state.M & ~this.state.E;

      this.state.aW = this.state.R ^ this.state.aW;

      this.state.aW = this.state.aW & ~this.state.ac;

      this.state.aW = this.state.ba ^ this.state.aW;

      this.state.aW = this.state.aW & ~this.state.ay;

      this.state.aW = this.state.d ^ this.state.aW;

      // Here and in the B and aN gates, U forces bits to 1, while the af gate clears bits where U
      // is 1. U is never assigned in this method.
      this.state.aW = this.state.U | this.state.aW;

      this.state.d = this.state.M & this.state.bw;

      this.state.r = this.state.d ^ this.state.r;

      this.state.r = this.state.ae & this.state.r;

      this.state.d = this.state.M & ~this.state.ci;

      this.state.d = this.state.bJ ^ this.state.d;

      this.state.ba = this.state.ac | this.state.d;

      this.state.bM = this.state.d ^ this.state.bM;

      this.state.bU = this.state.bU | this.state.M;

      this.state.bU = this.state.aJ ^ this.state.bU;

      this.state.bU = this.state.bU & ~this.state.bC;

      this.state.bU = this.state.aK ^ this.state.bU;

      // aK is rebuilt as bJ ^ (M & ci) only after its OR form has been folded into bU.
      this.state.aK = this.state.M & this.state.ci;

      this.state.aK = this.state.bJ ^ this.state.aK;

      this.state.B = this.state.aK ^ this.state.B;

      this.state.B = this.state.ay | this.state.B;

      this.state.B = this.state.bO ^ this.state.B;

      this.state.B = this.state.B | this.state.U;

      // bO is rebuilt as bJ ^ (M & cb) only after the earlier bO has been folded into B.
      this.state.bO = this.state.M & this.state.cb;

      this.state.bO = this.state.bJ ^ this.state.bO;

      this.state.an = this.state.M & this.state.an;

      this.state.an = this.state.as ^ this.state.an;

      this.state.bN = this.state.an ^ this.state.bN;

      this.state.an = this.state.M & ~this.state.bJ;

      this.state.an = this.state.cb ^ this.state.an;

      // an now holds cb ^ (M & ~bJ) and is XORed into both bS and ck. Its earlier AND form has
      // already been used for bN.
      this.state.bS = this.state.an ^ this.state.bS;

      this.state.ck = this.state.an ^ this.state.ck;

      this.state.ck = this.state.ck & ~this.state.ay;

      // af is reused. Its value on entry was consumed above in ba = af ^ M.
      this.state.af = this.state.af | this.state.M;

      this.state.af = this.state.as ^ this.state.af;

      this.state.af = this.state.bC | this.state.af;

      this.state.af = this.state.aM ^ this.state.af;

      this.state.af = this.state.ae & this.state.af;

      this.state.af = this.state.bN ^ this.state.af;

      // Z is flipped by the af result. af then restarts as M & E.
      this.state.Z = this.state.af ^ this.state.Z;

      this.state.af = this.state.M & this.state.E;

      this.state.af = this.state.aN ^ this.state.af;

      // aN is rebuilt as ac & ~af. Here af = aN ^ (M & E), which read aN's value on entry in the
      // gate just above.
      this.state.aN = this.state.ac & ~this.state.af;

      this.state.aN = this.state.an ^ this.state.aN;

      this.state.aN = this.state.aN & ~this.state.ay;

      this.state.aN = this.state.bM ^ this.state.aN;

      this.state.aN = this.state.U | this.state.aN;

      this.state.af = this.state.ac | this.state.af;

      this.state.af = this.state.bI ^ this.state.af;

      this.state.af = this.state.ay | this.state.af;

      this.state.af = this.state.bS ^ this.state.af;

      this.state.af = this.state.af & ~this.state.U;

      this.state.bS = this.state.M & ~this.state.ao;

      this.state.bS = this.state.ac | this.state.bS;

      this.state.bS = this.state.bO ^ this.state.bS;

      this.state.t = this.state.bS ^ this.state.t;

      this.state.aW = this.state.t ^ this.state.aW;

      // j is flipped here. With bE and al, it drives the gates that follow and, later, the bl
      // group.
      this.state.j = this.state.aW ^ this.state.j;

      this.state.aW = this.state.j ^ this.state.bE;

      this.state.t = this.state.aW & ~this.state.al;

      // bE & ~j is stored twice, in bS and bI, because each copy is consumed separately. bS is
      // read by bO at once and later by the bM gate of the bl group. bI is read when bl is XORed
      // into it.
      this.state.bS = this.state.bE & ~this.state.j;

      this.state.bO = this.state.bS & this.state.al;

      this.state.bI = this.state.bE & ~this.state.j;

      // With the XOR below, this gives bM = j & ~bE. j=1, bE=1 yields 1 ^ 1 = 0, and j=1, bE=0
      // yields 1.
      this.state.bM = this.state.bE & this.state.j;

      this.state.bM = this.state.j ^ this.state.bM;

      this.state.t = this.state.bM ^ this.state.t;

      // aL selects here and in many gates of the ad and bl groups. It is flipped only once, near
      // the start, from bq.
      this.state.t = this.state.aL & ~this.state.t;

      this.state.bD = this.state.M & ~this.state.bD;

      this.state.bD = this.state.bw ^ this.state.bD;

      this.state.bD = this.state.bC | this.state.bD;

      this.state.bD = this.state.bQ ^ this.state.bD;

      this.state.bD = this.state.ae & ~this.state.bD;

      this.state.bD = this.state.bU ^ this.state.bD;

      // ad is flipped by the bD result and selects the gates down to cB. Many of these read
      // scratch fields (bK, cx, ag, cy, cC, cB, cE, s, cw, cF) that still hold values from the
      // opening gates.
      this.state.ad = this.state.bD ^ this.state.ad;

      // bK & ad keeps bK's value from the opening gates, aD ^ (N & F), only where ad is 1.
      this.state.bK = this.state.bK & this.state.ad;

      this.state.bK = this.state.bX ^ this.state.bK;

      this.state.bK = this.state.V & ~this.state.bK;

      this.state.cx = this.state.ad | this.state.cx;

      this.state.cx = this.state.bX ^ this.state.cx;

      // aH combines its earlier V-masked value with this cx.
      this.state.aH = this.state.cx ^ this.state.aH;

      this.state.ag = this.state.ag & ~this.state.ad;

      this.state.ag = this.state.bR ^ this.state.ag;

      this.state.ag = this.state.V & this.state.ag;

      this.state.cx = this.state.cy & this.state.ad;

      this.state.cx = this.state.ce ^ this.state.cx;

      this.state.bK = this.state.cx ^ this.state.bK;

      this.state.bK = this.state.aL & ~this.state.bK;

      this.state.bK = this.state.aH ^ this.state.bK;

      // aI is flipped here. It later masks the y-driven gates for bp, bB, aF, cq, cr, g and ag.
      this.state.aI = this.state.bK ^ this.state.aI;

      this.state.bK = this.state.ad & this.state.bR;

      this.state.bK = this.state.al ^ this.state.bK;

      // cF still holds cC ^ N from the opening gates, so this keeps ad only where that value is 0.
      this.state.cF = this.state.ad & ~this.state.cF;

      this.state.cF = this.state.i ^ this.state.cF;

      this.state.cF = this.state.V & ~this.state.cF;

      this.state.cC = this.state.cC & this.state.ad;

      this.state.cC = this.state.cA ^ this.state.cC;

      this.state.cC = this.state.V & ~this.state.cC;

      this.state.cC = this.state.bK ^ this.state.cC;

      this.state.bK = this.state.cB & this.state.ad;

      this.state.bK = this.state.cD ^ this.state.bK;

      this.state.bK = this.state.V & this.state.bK;

      this.state.cD = this.state.ad | this.state.al;

      this.state.cD = this.state.aR ^ this.state.cD;

      this.state.cA = this.state.ad & ~this.state.aR;

      this.state.cA = this.state.bZ ^ this.state.cA;

      this.state.cA = this.state.V & this.state.cA;

      this.state.cA = this.state.cD ^ this.state.cA;

      this.state.cE = this.state.cE & ~this.state.ad;

      this.state.cE = this.state.bR ^ this.state.cE;

      this.state.cy = this.state.ad & ~this.state.cy;

      this.state.cy = this.state.al ^ this.state.cy;

      this.state.cF = this.state.cy ^ this.state.cF;

      this.state.cF = this.state.aL & ~this.state.cF;

      this.state.cF = this.state.cA ^ this.state.cF;

      // ae is read here with its value on entry. ae is reused as scratch in the bn group.
      this.state.cF = this.state.cF ^ this.state.ae;

      this.state.cw = this.state.ad & ~this.state.cw;

      this.state.cw = this.state.aR ^ this.state.cw;

      this.state.ag = this.state.cw ^ this.state.ag;

      this.state.s = this.state.s & this.state.ad;

      this.state.s = this.state.W ^ this.state.s;

      this.state.bK = this.state.s ^ this.state.bK;

      this.state.bK = this.state.aL & ~this.state.bK;

      this.state.bK = this.state.cC ^ this.state.bK;

      // k is flipped by bK, which by now combines s, cC and the aL mask.
      this.state.k = this.state.bK ^ this.state.k;

      this.state.cB = this.state.cB & this.state.ad;

      this.state.cB = this.state.cz ^ this.state.cB;

      this.state.cB = this.state.V & ~this.state.cB;

      this.state.cB = this.state.cE ^ this.state.cB;

      this.state.cB = this.state.aL & this.state.cB;

      this.state.cB = this.state.ag ^ this.state.cB;

      // bu is flipped by cB. Gates after this (aw, bS, am, aq, cs) use the new bu as a mask, while
      // the earlier OR gates used its value on entry.
      this.state.bu = this.state.cB ^ this.state.bu;

      this.state.aS = this.state.M & ~this.state.aS;

      this.state.aS = this.state.aq ^ this.state.aS;

      this.state.aS = this.state.aS & ~this.state.bC;

      this.state.aq = this.state.M & ~this.state.E;

      this.state.aq = this.state.bJ ^ this.state.aq;

      this.state.aq = this.state.aq & this.state.ac;

      this.state.aq = this.state.bB ^ this.state.aq;

      this.state.bB = this.state.M & ~this.state.ci;

      this.state.bB = this.state.bv ^ this.state.bB;

      this.state.ba = this.state.bB ^ this.state.ba;

      this.state.ck = this.state.ba ^ this.state.ck;

      this.state.af = this.state.ck ^ this.state.af;

      // bz is flipped by af. The bn-group gates that read bz (b, au, cm, aw, aP, bp, cr, cp) see
      // this updated value, unlike the mask applied to a at the start.
      this.state.bz = this.state.af ^ this.state.bz;

      this.state.bv = this.state.M & this.state.bv;

      this.state.bv = this.state.E ^ this.state.bv;

      this.state.bv = this.state.ac | this.state.bv;

      this.state.bv = this.state.d ^ this.state.bv;

      this.state.bv = this.state.bv & ~this.state.ay;

      this.state.bv = this.state.aq ^ this.state.bv;

      this.state.aN = this.state.bv ^ this.state.aN;

      // br is flipped, and aN and bv are then derived from it, with bv = bY & ~br.
      this.state.br = this.state.aN ^ this.state.br;

      this.state.aN = this.state.br | this.state.H;

      this.state.bv = this.state.bY & ~this.state.br;

      this.state.ao = this.state.M & ~this.state.ao;

      this.state.ao = this.state.bx ^ this.state.ao;

      this.state.by = this.state.ao ^ this.state.by;

      this.state.by = this.state.ay | this.state.by;

      this.state.by = this.state.bh ^ this.state.by;

      this.state.B = this.state.by ^ this.state.B;

      // aj is flipped by B. It is then combined with h, L, bH, aA, cj, F and p into many scratch
      // fields that the D and x groups consume.
      this.state.aj = this.state.B ^ this.state.aj;

      this.state.B = this.state.aj & ~this.state.h;

      this.state.by = this.state.aj & this.state.h;

      this.state.by = this.state.L ^ this.state.by;

      this.state.bh = this.state.aj & this.state.bH;

      this.state.ao = this.state.aj & this.state.h;

      this.state.ao = this.state.bL ^ this.state.ao;

      this.state.bx = this.state.F & ~this.state.aj;

      this.state.aq = this.state.aj & ~this.state.p;

      this.state.d = this.state.aj & this.state.aA;

      this.state.d = this.state.bH ^ this.state.d;

      this.state.af = this.state.aj & ~this.state.h;

      this.state.af = this.state.bH ^ this.state.af;

      this.state.ck = this.state.aj & ~this.state.L;

      this.state.ck = this.state.bL ^ this.state.ck;

      this.state.ba = this.state.aa ^ this.state.aj;

      // bB = aj | F gives bJ = bB & ~F = aj & ~F. aj=1, F=0 gives 1, and aj=1, F=1 gives 0.
      this.state.bB = this.state.aj | this.state.F;

      this.state.bJ = this.state.bB & ~this.state.F;

      this.state.cB = this.state.p | this.state.bB;

      this.state.ag = this.state.bB & ~this.state.p;

      // cE = aj & F, so the next gate gives cz = F & ~aj.
      this.state.cE = this.state.aj & this.state.F;

      this.state.cz = this.state.F & ~this.state.cE;

      this.state.bK = this.state.cz & ~this.state.p;

      this.state.cC = this.state.p | this.state.cz;

      this.state.s = this.state.bL ^ this.state.aj;

      this.state.W = this.state.aj & this.state.h;

      this.state.cw = this.state.aj ^ this.state.F;

      this.state.aR = this.state.aj & ~this.state.bH;

      this.state.aR = this.state.h ^ this.state.aR;

      this.state.aa = this.state.aj & ~this.state.aa;

      this.state.aa = this.state.L ^ this.state.aa;

      this.state.cA = this.state.aj & this.state.aA;

      this.state.cA = this.state.h ^ this.state.cA;

      this.state.cy = this.state.aj & ~this.state.F;

      this.state.cy = this.state.cy & ~this.state.p;

      this.state.bR = this.state.aj & this.state.cj;

      this.state.bR = this.state.bH ^ this.state.bR;

      this.state.cD = this.state.aj & this.state.h;

      this.state.cD = this.state.bH ^ this.state.cD;

      // bH is reused from here. Its h & L value has already been consumed by bh, d, af, aR, bR and
      // cD above.
      this.state.bH = this.state.M & ~this.state.E;

      this.state.bH = this.state.bj ^ this.state.bH;

      this.state.aS = this.state.bH ^ this.state.aS;

      this.state.r = this.state.aS ^ this.state.r;

      // D is flipped, and its complement masks the scratch values below. ab then clears further
      // bits, and T selects the results.
      this.state.D = this.state.r ^ this.state.D;

      this.state.r = this.state.D & ~this.state.h;

      this.state.r = this.state.by ^ this.state.r;

      this.state.cA = this.state.cA & ~this.state.D;

      this.state.cA = this.state.s ^ this.state.cA;

      this.state.s = this.state.bh & ~this.state.D;

      this.state.s = this.state.L ^ this.state.s;

      // ab clears bits wherever it is 1. Neither ab nor T is ever assigned in this method.
      this.state.s = this.state.s & ~this.state.ab;

      this.state.bR = this.state.bR & ~this.state.D;

      this.state.bR = this.state.W ^ this.state.bR;

      this.state.bL = this.state.bL | this.state.D;

      this.state.bL = this.state.ao ^ this.state.bL;

      this.state.bL = this.state.bL & ~this.state.ab;

      this.state.ao = this.state.cD & ~this.state.D;

      this.state.ao = this.state.aA ^ this.state.ao;

      this.state.ao = this.state.ao & ~this.state.ab;

      this.state.aA = this.state.cj & ~this.state.D;

      this.state.aA = this.state.cD ^ this.state.aA;

      this.state.aA = this.state.aA & ~this.state.ab;

      this.state.aA = this.state.bR ^ this.state.aA;

      this.state.aA = this.state.T & ~this.state.aA;

      this.state.bR = this.state.D & ~this.state.h;

      this.state.bR = this.state.cj ^ this.state.bR;

      this.state.cj = this.state.d & ~this.state.D;

      this.state.cj = this.state.aa ^ this.state.cj;

      this.state.ao = this.state.cj ^ this.state.ao;

      this.state.ao = this.state.T & ~this.state.ao;

      this.state.cj = this.state.v & ~this.state.D;

      this.state.aa = this.state.D | this.state.ba;

      this.state.aa = this.state.aa & ~this.state.ab;

      this.state.ck = this.state.ck | this.state.D;

      this.state.ck = this.state.af ^ this.state.ck;

      this.state.ck = this.state.ab | this.state.ck;

      this.state.ck = this.state.r ^ this.state.ck;

      this.state.aA = this.state.ck ^ this.state.aA;

      // c is flipped by the combined aA. aA is then rebuilt from D & B.
      this.state.c = this.state.aA ^ this.state.c;

      this.state.aA = this.state.D & this.state.B;

      this.state.aA = this.state.aA & ~this.state.ab;

      this.state.aA = this.state.bR ^ this.state.aA;

      this.state.aA = this.state.T & ~this.state.aA;

      this.state.bR = this.state.aR & ~this.state.D;

      this.state.bR = this.state.by ^ this.state.bR;

      this.state.aa = this.state.bR ^ this.state.aa;

      this.state.ao = this.state.aa ^ this.state.ao;

      // cd is flipped here. It later pairs with G and ay in the masks below.
      this.state.cd = this.state.ao ^ this.state.cd;

      this.state.bh = this.state.D & ~this.state.bh;

      this.state.bh = this.state.aR ^ this.state.bh;

      this.state.s = this.state.bh ^ this.state.s;

      this.state.ba = this.state.D & ~this.state.ba;

      this.state.ba = this.state.by ^ this.state.ba;

      this.state.bL = this.state.ba ^ this.state.bL;

      this.state.bL = this.state.T & ~this.state.bL;

      this.state.bL = this.state.s ^ this.state.bL;

      // e is flipped here. It later pairs with Y and, at the end, with A.
      this.state.e = this.state.bL ^ this.state.e;

      this.state.B = this.state.D & this.state.B;

      this.state.B = this.state.d ^ this.state.B;

      this.state.B = this.state.ab | this.state.B;

      this.state.B = this.state.cA ^ this.state.B;

      this.state.aA = this.state.B ^ this.state.aA;

      // w is flipped, and the next gates derive the truth-table terms of cF and w.
      this.state.w = this.state.aA ^ this.state.w;

      // From cF and w: aA = cF | w, B = cF ^ w, cA = cF & ~w, d = cA | w (which equals cF | w), bL
      // = w & ~cF, and s = w & ~bL (which equals w & cF, the same as ba). For cF=1, w=0: aA=1,
      // B=1, cA=1, d=1, bL=0, s=0, ba=0.
      this.state.aA = this.state.cF | this.state.w;

      this.state.B = this.state.cF ^ this.state.w;

      this.state.cA = this.state.cF & ~this.state.w;

      this.state.d = this.state.cA | this.state.w;

      this.state.bL = this.state.w & ~this.state.cF;

      this.state.s = this.state.w & ~this.state.bL;

      this.state.ba = this.state.w & this.state.cF;

      // at is flipped by a, which still holds a & ~bz from the start.
      this.state.at = this.state.a ^ this.state.at;

      this.state.bk = this.state.at ^ this.state.bk;

      this.state.bk = this.state.bn & ~this.state.bk;

      this.state.bk = this.state.aQ ^ this.state.bk;

      this.state.aY = this.state.bk ^ this.state.aY;

      // S is flipped. With bC and bs, it feeds a run of gates whose results are masked by K, ae
      // and be, each read with its value on entry.
      this.state.S = this.state.aY ^ this.state.S;

      // bk and aY both end up as S & ~bC & ~bs, and each is then combined differently.
      this.state.aY = this.state.S & ~this.state.bC;

      this.state.bk = this.state.aY & ~this.state.bs;

      this.state.aY = this.state.aY & ~this.state.bs;

      this.state.aQ = this.state.bC | this.state.S;

      // at = bs | aQ followed by XOR with aQ gives bs & ~aQ. bs=1, aQ=0 yields 1, and bs=1, aQ=1
      // yields 0.
      this.state.at = this.state.bs | this.state.aQ;

      this.state.at = this.state.aQ ^ this.state.at;

      this.state.aE = this.state.at ^ this.state.aE;

      this.state.aE = this.state.K | this.state.aE;

      this.state.at = this.state.aQ & ~this.state.bC;

      this.state.at = this.state.bs | this.state.at;

      this.state.aY = this.state.aQ ^ this.state.aY;

      this.state.aY = this.state.ae & ~this.state.aY;

      this.state.aY = this.state.bC ^ this.state.aY;

      this.state.cg = this.state.aY ^ this.state.cg;

      this.state.cg = this.state.be | this.state.cg;

      this.state.aY = this.state.bC & ~this.state.S;

      this.state.aV = this.state.aY ^ this.state.aV;

      this.state.aV = this.state.ae & this.state.aV;

      this.state.aE = this.state.aV ^ this.state.aE;

      this.state.aE = this.state.aE & ~this.state.be;

      this.state.aV = this.state.aY & ~this.state.bs;

      this.state.aV = this.state.aV & ~this.state.ae;

      this.state.aV = this.state.K | this.state.aV;

      this.state.aY = this.state.aY & ~this.state.bs;

      this.state.aY = this.state.aQ ^ this.state.aY;

      this.state.aX = this.state.aY ^ this.state.aX;

      this.state.aX = this.state.K | this.state.aX;

      this.state.aY = this.state.S ^ this.state.bC;

      this.state.a = this.state.bs | this.state.aY;

      this.state.a = this.state.aQ ^ this.state.a;

      this.state.by = this.state.ae & ~this.state.a;

      this.state.bk = this.state.aY ^ this.state.bk;

      this.state.bk = this.state.ae | this.state.bk;

      this.state.bh = this.state.S & this.state.bC;

      this.state.au = this.state.bh ^ this.state.au;

      this.state.au = this.state.K | this.state.au;

      this.state.aR = this.state.bh & ~this.state.bs;

      this.state.aR = this.state.aQ ^ this.state.aR;

      this.state.aR = this.state.K | this.state.aR;

      // bs | bh followed by XOR with bh gives bs & ~bh.
      this.state.ao = this.state.bs | this.state.bh;

      this.state.ao = this.state.bh ^ this.state.ao;

      this.state.ch = this.state.ao ^ this.state.ch;

      this.state.ch = this.state.K | this.state.ch;

      this.state.ao = this.state.bh & this.state.ae;

      this.state.aa = this.state.bs | this.state.bh;

      this.state.aa = this.state.aY ^ this.state.aa;

      this.state.ao = this.state.aa ^ this.state.ao;

      this.state.aV = this.state.ao ^ this.state.aV;

      this.state.ao = this.state.bC & ~this.state.bh;

      this.state.aa = this.state.bs | this.state.ao;

      this.state.aa = this.state.ae & ~this.state.aa;

      this.state.bR = this.state.bs | this.state.ao;

      this.state.bR = this.state.aQ ^ this.state.bR;

      this.state.aa = this.state.bR ^ this.state.aa;

      this.state.aR = this.state.aa ^ this.state.aR;

      this.state.aR = this.state.aR & ~this.state.be;

      this.state.at = this.state.ao ^ this.state.at;

      this.state.ca = this.state.at ^ this.state.ca;

      this.state.au = this.state.ca ^ this.state.au;

      this.state.cg = this.state.au ^ this.state.cg;

      // x is flipped by cg. It becomes the selector for the gates down to cw, combined with aj, F,
      // p, h and N.
      this.state.x = this.state.cg ^ this.state.x;

      this.state.cg = this.state.bJ ^ this.state.x;

      this.state.au = this.state.p | this.state.cg;

      this.state.ca = this.state.cg & this.state.p;

      this.state.ca = this.state.cg ^ this.state.ca;

      this.state.ca = this.state.h & ~this.state.ca;

      // At this point cE is still aj & F and bB is still aj | F.
      this.state.cg = this.state.x & ~this.state.cE;

      this.state.cg = this.state.bB ^ this.state.cg;

      this.state.aq = this.state.cg ^ this.state.aq;

      this.state.aq = this.state.h & ~this.state.aq;

      this.state.ao = this.state.x & this.state.cw;

      this.state.ao = this.state.bB ^ this.state.ao;

      this.state.ao = this.state.p | this.state.ao;

      this.state.aa = this.state.x & ~this.state.bB;

      this.state.aa = this.state.bx ^ this.state.aa;

      this.state.au = this.state.aa ^ this.state.au;

      this.state.au = this.state.h & ~this.state.au;

      this.state.aa = this.state.x & this.state.aj;

      this.state.ao = this.state.aa ^ this.state.ao;

      this.state.au = this.state.ao ^ this.state.au;

      // N now masks the results. N is never assigned in this method, so its value on entry applies
      // throughout.
      this.state.au = this.state.N & this.state.au;

      this.state.ao = this.state.x & ~this.state.cE;

      this.state.ao = this.state.bx ^ this.state.ao;

      this.state.cy = this.state.ao ^ this.state.cy;

      this.state.aq = this.state.cy ^ this.state.aq;

      this.state.aq = this.state.N & this.state.aq;

      this.state.cy = this.state.x & this.state.aj;

      this.state.cy = this.state.F ^ this.state.cy;

      this.state.bK = this.state.cy ^ this.state.bK;

      this.state.bK = this.state.h & this.state.bK;

      this.state.cy = this.state.x & ~this.state.bB;

      this.state.cy = this.state.bJ ^ this.state.cy;

      this.state.bK = this.state.cy ^ this.state.bK;

      this.state.bK = this.state.N & ~this.state.bK;

      this.state.cw = this.state.x & ~this.state.cw;

      this.state.cw = this.state.cE ^ this.state.cw;

      this.state.ag = this.state.cw ^ this.state.ag;

      this.state.cw = this.state.x & this.state.bB;

      this.state.cw = this.state.cz ^ this.state.cw;

      this.state.cC = this.state.cw ^ this.state.cC;

      this.state.cC = this.state.h & this.state.cC;

      this.state.aF = this.state.cw ^ this.state.aF;

      this.state.aD = this.state.aF ^ this.state.aD;

      this.state.bK = this.state.aD ^ this.state.bK;

      // Uses bs's value on entry. bs has only one assignment, from S & ~bs much later.
      this.state.bK = this.state.bK ^ this.state.bs;

      this.state.aD = this.state.x & this.state.aj;

      this.state.aD = this.state.aj ^ this.state.aD;

      this.state.aD = this.state.aD & this.state.p;

      this.state.aD = this.state.h & ~this.state.aD;

      this.state.aD = this.state.ag ^ this.state.aD;

      this.state.ag = this.state.x & ~this.state.bB;

      this.state.ag = this.state.bB ^ this.state.ag;

      this.state.cB = this.state.ag ^ this.state.cB;

      this.state.cB = this.state.h & this.state.cB;

      this.state.cB = this.state.N & ~this.state.cB;

      this.state.cB = this.state.aD ^ this.state.cB;

      // G is flipped by cB. G & ~cd is then stored three times (cB, aD, ag) because each copy is
      // modified separately later.
      this.state.G = this.state.cB ^ this.state.G;

      this.state.cB = this.state.G & ~this.state.cd;

      this.state.aD = this.state.G & ~this.state.cd;

      this.state.ag = this.state.G & ~this.state.cd;

      // bB becomes (cd | G) ^ G = cd & ~G. cd=1, G=0 gives 1 ^ 0 = 1, and cd=1, G=1 gives 1 ^ 1 =
      // 0.
      this.state.bB = this.state.cd | this.state.G;

      this.state.bB = this.state.G ^ this.state.bB;

      this.state.aF = this.state.cd | this.state.G;

      this.state.cw = this.state.x & ~this.state.aj;

      this.state.cw = this.state.bJ ^ this.state.cw;

      // bJ is reused as (bJ ^ (x & ~aj)) ^ p. Its aj & ~F value was read by cg, cy and cw first.
      this.state.bJ = this.state.cw ^ this.state.p;

      this.state.cC = this.state.bJ ^ this.state.cC;

      this.state.aq = this.state.cC ^ this.state.aq;

      // Y is flipped and paired with e: aq = e | Y, cC = e & Y, bJ = e ^ Y, cz = e & ~Y, cE = e &
      // ~cz (which equals e & Y), cy = Y & ~e, and ao = e | cy (which equals e | Y). For e=1, Y=0:
      // aq=1, cC=0, bJ=1, cz=1, cE=0, cy=0, ao=1.
      this.state.Y = this.state.aq ^ this.state.Y;

      this.state.aq = this.state.e | this.state.Y;

      this.state.cC = this.state.Y & this.state.e;

      this.state.bJ = this.state.Y ^ this.state.e;

      this.state.cz = this.state.e & ~this.state.Y;

      this.state.cE = this.state.e & ~this.state.cz;

      this.state.cy = this.state.Y & ~this.state.e;

      this.state.ao = this.state.e | this.state.cy;

      this.state.cw = this.state.p | this.state.cw;

      this.state.cw = this.state.cg ^ this.state.cw;

      this.state.ca = this.state.cw ^ this.state.ca;

      this.state.au = this.state.ca ^ this.state.au;

      // ac is flipped. Every earlier use of ac as a mask saw its value on entry.
      this.state.ac = this.state.au ^ this.state.ac;

      this.state.at = this.state.ae | this.state.at;

      this.state.at = this.state.a ^ this.state.at;

      this.state.at = this.state.at & ~this.state.K;

      this.state.bh = this.state.ae | this.state.bh;

      this.state.ch = this.state.bh ^ this.state.ch;

      this.state.ch = this.state.be | this.state.ch;

      this.state.ch = this.state.aV ^ this.state.ch;

      // bn is flipped by ch. It drives the following group together with bE, l, cf, P and bz.
      // Neither l nor P is ever assigned in this method.
      this.state.bn = this.state.ch ^ this.state.bn;

      this.state.ch = this.state.bn & ~this.state.bE;

      this.state.aV = this.state.ch & ~this.state.l;

      this.state.aV = this.state.bn ^ this.state.aV;

      this.state.bh = this.state.cf | this.state.aV;

      this.state.bh = this.state.bn ^ this.state.bh;

      this.state.bh = this.state.P | this.state.bh;

      // ae is reused as scratch from here. Its value on entry served as a mask in the M and S
      // groups.
      this.state.ae = this.state.ch & ~this.state.cf;

      // ae and a receive the same ch & ~cf, and each is combined differently later.
      this.state.a = this.state.ch & ~this.state.cf;

      this.state.cc = this.state.bn & ~this.state.cc;

      this.state.cc = this.state.b ^ this.state.cc;

      // b = bz & cc uses the updated bz and cc = b ^ (bn & ~cc), where that b was b's value on
      // entry.
      this.state.b = this.state.bz & this.state.cc;

      this.state.au = this.state.bn | this.state.ap;

      this.state.au = this.state.au & ~this.state.bz;

      this.state.au = this.state.cc ^ this.state.au;

      this.state.cc = this.state.bE & ~this.state.bn;

      this.state.ca = this.state.cc & ~this.state.l;

      this.state.cw = this.state.ca & ~this.state.cf;

      this.state.ca = this.state.cf | this.state.ca;

      this.state.bA = this.state.bn | this.state.bA;

      this.state.bA = this.state.am ^ this.state.bA;

      this.state.b = this.state.bA ^ this.state.b;

      this.state.bA = this.state.bE | this.state.bn;

      this.state.cg = this.state.l | this.state.bA;

      this.state.bx = this.state.cf | this.state.bA;

      this.state.bx = this.state.bA ^ this.state.bx;

      this.state.aa = this.state.bA & ~this.state.l;

      this.state.aa = this.state.bE ^ this.state.aa;

      this.state.a = this.state.aa ^ this.state.a;

      this.state.a = this.state.P | this.state.a;

      this.state.aa = this.state.bA & ~this.state.l;

      this.state.bR = this.state.bA & ~this.state.l;

      this.state.aQ = this.state.bA & ~this.state.bn;

      this.state.ck = this.state.l | this.state.aQ;

      this.state.ck = this.state.ch ^ this.state.ck;

      this.state.r = this.state.bA & ~this.state.l;

      this.state.r = this.state.cf | this.state.r;

      this.state.cm = this.state.bn & this.state.cm;

      this.state.cm = this.state.bz & ~this.state.cm;

      this.state.af = this.state.bE & this.state.bn;

      this.state.cD = this.state.af & ~this.state.l;

      this.state.cD = this.state.bn ^ this.state.cD;

      this.state.W = this.state.cf | this.state.cD;

      this.state.cD = this.state.cD & this.state.cf;

      this.state.cD = this.state.bn ^ this.state.cD;

      this.state.cD = this.state.P | this.state.cD;

      this.state.aS = this.state.bn & ~this.state.af;

      this.state.bH = this.state.l | this.state.aS;

      this.state.bH = this.state.bA ^ this.state.bH;

      this.state.ca = this.state.bH ^ this.state.ca;

      this.state.bh = this.state.ca ^ this.state.bh;

      this.state.bR = this.state.aS ^ this.state.bR;

      this.state.av = this.state.bR ^ this.state.av;

      this.state.av = this.state.av & ~this.state.P;

      this.state.av = this.state.bx ^ this.state.av;

      this.state.av = this.state.bi & ~this.state.av;

      this.state.cw = this.state.af ^ this.state.cw;

      this.state.bx = this.state.af & ~this.state.l;

      this.state.bx = this.state.cc ^ this.state.bx;

      this.state.cc = this.state.l | this.state.bn;

      this.state.cc = this.state.bA ^ this.state.cc;

      this.state.cc = this.state.cf & ~this.state.cc;

      this.state.cc = this.state.bn ^ this.state.cc;

      this.state.cc = this.state.cc & ~this.state.P;

      // Clears g where bn is 1. The result feeds bp.
      this.state.g = this.state.g & ~this.state.bn;

      this.state.aw = this.state.bn & this.state.aw;

      this.state.aw = this.state.aU ^ this.state.aw;

      this.state.aw = this.state.bz & this.state.aw;

      this.state.aw = this.state.cu ^ this.state.aw;

      this.state.aw = this.state.cf | this.state.aw;

      this.state.aw = this.state.b ^ this.state.aw;

      // Second flip of Q, this time by aw. The gates below with cE, cy and Y, and the final A
      // group, read this new Q.
      this.state.Q = this.state.aw ^ this.state.Q;

      this.state.aw = this.state.Q & ~this.state.cE;

      this.state.aw = this.state.Y ^ this.state.aw;

      this.state.aw = this.state.bu | this.state.aw;

      this.state.b = this.state.Q & ~this.state.cy;

      // cu = bE ^ bn is shared by the aU, cg, cA and aa gates.
      this.state.cu = this.state.bE ^ this.state.bn;

      this.state.aU = this.state.cu & ~this.state.l;

      this.state.aU = this.state.af ^ this.state.aU;

      this.state.W = this.state.aU ^ this.state.W;

      this.state.cD = this.state.W ^ this.state.cD;

      this.state.cg = this.state.cu ^ this.state.cg;

      this.state.r = this.state.cg ^ this.state.r;

      this.state.a = this.state.r ^ this.state.a;

      this.state.av = this.state.a ^ this.state.av;

      // o is flipped and combined with cF, w and the terms derived from them. For example, av = cF
      // ^ (o & cF) = cF & ~o.
      this.state.o = this.state.av ^ this.state.o;

      this.state.av = this.state.o & this.state.cF;

      this.state.av = this.state.cF ^ this.state.av;

      this.state.a = this.state.aA ^ this.state.o;

      this.state.r = this.state.o & this.state.cF;

      this.state.r = this.state.w ^ this.state.r;

      this.state.cg = this.state.o & this.state.bL;

      this.state.W = this.state.o & ~this.state.cF;

      this.state.W = this.state.cF ^ this.state.W;

      this.state.aU = this.state.o & this.state.w;

      this.state.aU = this.state.bL ^ this.state.aU;

      this.state.af = this.state.o & this.state.cA;

      this.state.af = this.state.d ^ this.state.af;

      this.state.d = this.state.o & this.state.d;

      this.state.d = this.state.ba ^ this.state.d;

      this.state.bA = this.state.o & ~this.state.B;

      this.state.bA = this.state.bL ^ this.state.bA;

      this.state.bR = this.state.o & ~this.state.cF;

      this.state.bR = this.state.w ^ this.state.bR;

      this.state.aS = this.state.o & ~this.state.cF;

      this.state.aS = this.state.cA ^ this.state.aS;

      this.state.ca = this.state.o & this.state.B;

      this.state.ca = this.state.B ^ this.state.ca;

      this.state.bH = this.state.o & ~this.state.aA;

      this.state.bH = this.state.ba ^ this.state.bH;

      this.state.ba = this.state.o & this.state.cF;

      this.state.ba = this.state.cA ^ this.state.ba;

      // cA is reused only after its cF & ~w form has been read by d, af, aS and ba.
      this.state.cA = this.state.cu & ~this.state.l;

      this.state.cA = this.state.ch ^ this.state.cA;

      this.state.ae = this.state.cA ^ this.state.ae;

      this.state.ae = this.state.ae & ~this.state.P;

      this.state.ae = this.state.bi & ~this.state.ae;

      this.state.cA = this.state.cf | this.state.cu;

      this.state.cA = this.state.aV ^ this.state.cA;

      this.state.cA = this.state.cA & ~this.state.P;

      this.state.cA = this.state.cw ^ this.state.cA;

      this.state.cA = this.state.bi & this.state.cA;

      this.state.cA = this.state.bh ^ this.state.cA;

      // bb is flipped by cA, which by now combines bh with the bi-masked terms.
      this.state.bb = this.state.cA ^ this.state.bb;

      this.state.aa = this.state.cu ^ this.state.aa;

      this.state.aa = this.state.cf | this.state.aa;

      this.state.aa = this.state.ck ^ this.state.aa;

      this.state.cc = this.state.aa ^ this.state.cc;

      this.state.ae = this.state.cc ^ this.state.ae;

      // K is flipped by ae. All earlier gates that ORed with K saw its value on entry.
      this.state.K = this.state.ae ^ this.state.K;

      this.state.cq = this.state.cq & ~this.state.bn;

      this.state.aP = this.state.bn & this.state.aP;

      this.state.aP = this.state.bz & this.state.aP;

      this.state.bp = this.state.bn & ~this.state.bp;

      this.state.bp = this.state.cv ^ this.state.bp;

      this.state.bp = this.state.bz & this.state.bp;

      this.state.bp = this.state.g ^ this.state.bp;

      this.state.bp = this.state.cf | this.state.bp;

      this.state.cr = this.state.bn & this.state.cr;

      this.state.cr = this.state.aT ^ this.state.cr;

      this.state.cr = this.state.bz & this.state.cr;

      this.state.cr = this.state.cq ^ this.state.cr;

      this.state.cr = this.state.cf | this.state.cr;

      this.state.cr = this.state.au ^ this.state.cr;

      // Second flip of M. No later statement in this method reads M.
      this.state.M = this.state.cr ^ this.state.M;

      this.state.cr = this.state.cf | this.state.bn;

      this.state.cr = this.state.bx ^ this.state.cr;

      this.state.cr = this.state.P | this.state.cr;

      this.state.cs = this.state.bn & ~this.state.cs;

      this.state.cs = this.state.ai ^ this.state.cs;

      this.state.ai = this.state.l | this.state.bn;

      this.state.ai = this.state.cf | this.state.ai;

      this.state.ai = this.state.aQ ^ this.state.ai;

      this.state.cr = this.state.ai ^ this.state.cr;

      this.state.cr = this.state.bi & ~this.state.cr;

      this.state.cr = this.state.cD ^ this.state.cr;

      // ay is flipped and paired with G and cd. cr, cD, ai, aQ, bx, au, cq, aT, g, cv, ae and cc
      // hold combinations of these three, used by the y gates.
      this.state.ay = this.state.cr ^ this.state.ay;

      this.state.cr = this.state.G | this.state.ay;

      // cd | (G | ay) is stored in both cD and cr. cr is then XORed with ay, while cD keeps the
      // OR.
      this.state.cD = this.state.cd | this.state.cr;

      this.state.cr = this.state.cd | this.state.cr;

      this.state.cr = this.state.ay ^ this.state.cr;

      this.state.ai = this.state.ay ^ this.state.G;

      this.state.aQ = this.state.cd | this.state.ai;

      this.state.bx = this.state.ai & ~this.state.cd;

      this.state.au = this.state.ai ^ this.state.cd;

      // cq = G & ~ay, so the next gate gives aT = G & ~cq, which is G & ay.
      this.state.cq = this.state.G & ~this.state.ay;

      this.state.aT = this.state.G & ~this.state.cq;

      this.state.aT = this.state.cd | this.state.aT;

      this.state.aT = this.state.cq ^ this.state.aT;

      this.state.cB = this.state.cq ^ this.state.cB;

      this.state.bx = this.state.cq ^ this.state.bx;

      this.state.g = this.state.ay & this.state.G;

      this.state.g = this.state.g ^ this.state.cd;

      this.state.cv = this.state.ay & ~this.state.G;

      this.state.ae = this.state.G | this.state.cv;

      this.state.aQ = this.state.ae ^ this.state.aQ;

      this.state.ae = this.state.ae & ~this.state.cd;

      this.state.ae = this.state.ay ^ this.state.ae;

      this.state.cc = this.state.cd | this.state.cv;

      this.state.cc = this.state.ai ^ this.state.cc;

      this.state.ai = this.state.cv & ~this.state.cd;

      this.state.ag = this.state.cv ^ this.state.ag;

      this.state.cp = this.state.bn & ~this.state.cp;

      this.state.cp = this.state.bY ^ this.state.cp;

      this.state.cp = this.state.bz & ~this.state.cp;

      this.state.cp = this.state.cs ^ this.state.cp;

      this.state.bp = this.state.cp ^ this.state.bp;

      // y is flipped by bp. The chain near the top read y's value on entry.
      this.state.y = this.state.bp ^ this.state.y;

      this.state.cr = this.state.cr & ~this.state.y;

      this.state.cr = this.state.au ^ this.state.cr;

      this.state.bp = this.state.bB & this.state.y;

      this.state.bp = this.state.aF ^ this.state.bp;

      this.state.bp = this.state.aI & ~this.state.bp;

      this.state.ae = this.state.y | this.state.ae;

      this.state.aD = this.state.y & ~this.state.aD;

      this.state.aD = this.state.aQ ^ this.state.aD;

      this.state.bB = this.state.bB & this.state.y;

      this.state.bB = this.state.cD ^ this.state.bB;

      this.state.bp = this.state.bB ^ this.state.bp;

      this.state.bB = this.state.cq & ~this.state.y;

      this.state.bB = this.state.cq ^ this.state.bB;

      this.state.bB = this.state.aI & ~this.state.bB;

      this.state.bB = this.state.aD ^ this.state.bB;

      this.state.cc = this.state.y & ~this.state.cc;

      this.state.cc = this.state.au ^ this.state.cc;

      this.state.aF = this.state.y & ~this.state.aF;

      this.state.aF = this.state.bx ^ this.state.aF;

      this.state.aF = this.state.aI & ~this.state.aF;

      this.state.aF = this.state.ae ^ this.state.aF;

      this.state.cq = this.state.y & ~this.state.cq;

      this.state.cq = this.state.ay ^ this.state.cq;

      this.state.cq = this.state.aI & ~this.state.cq;

      this.state.cq = this.state.cr ^ this.state.cq;

      // aT is flipped by y rather than masked. It held cq ^ (cd | (G & ay)).
      this.state.aT = this.state.aT ^ this.state.y;

      this.state.cr = this.state.y & ~this.state.g;

      this.state.cr = this.state.ay ^ this.state.cr;

      this.state.cr = this.state.cr & this.state.aI;

      this.state.cr = this.state.aT ^ this.state.cr;

      this.state.g = this.state.y | this.state.g;

      this.state.g = this.state.au ^ this.state.g;

      this.state.g = this.state.aI & ~this.state.g;

      this.state.au = this.state.G | this.state.y;

      this.state.ag = this.state.ag & this.state.y;

      this.state.ag = this.state.cB ^ this.state.ag;

      this.state.ag = this.state.aI & ~this.state.ag;

      this.state.ag = this.state.cc ^ this.state.ag;

      this.state.cc = this.state.y & ~this.state.G;

      this.state.ai = this.state.ai & this.state.y;

      this.state.ai = this.state.G ^ this.state.ai;

      this.state.g = this.state.ai ^ this.state.g;

      this.state.ai = this.state.y & ~this.state.G;

      this.state.ct = this.state.bn & this.state.ct;

      this.state.ct = this.state.bG ^ this.state.ct;

      this.state.aP = this.state.ct ^ this.state.aP;

      this.state.aP = this.state.aP & ~this.state.cf;

      this.state.am = this.state.bn & ~this.state.am;

      this.state.am = this.state.cl ^ this.state.am;

      this.state.cm = this.state.am ^ this.state.cm;

      this.state.aP = this.state.cm ^ this.state.aP;

      // aP ends as its chain result XOR S, with S still the value flipped in the S group.
      this.state.aP = this.state.aP ^ this.state.S;

      // This is the only assignment to bs. It reads bs's value on entry and is then XORed with aY.
      this.state.bs = this.state.S & ~this.state.bs;

      this.state.bs = this.state.aY ^ this.state.bs;

      this.state.bk = this.state.bs ^ this.state.bk;

      this.state.at = this.state.bk ^ this.state.at;

      this.state.aR = this.state.at ^ this.state.aR;

      // bl is flipped and paired with j, bE and al for the next gates.
      this.state.bl = this.state.aR ^ this.state.bl;

      // aR = j & ~bl. Combined with bE, this gives at = bE & j & ~bl.
      this.state.aR = this.state.j & ~this.state.bl;

      this.state.at = this.state.bE & this.state.aR;

      this.state.bk = this.state.bl & this.state.j;

      this.state.aY = this.state.bE & this.state.bk;

      this.state.aY = this.state.aR ^ this.state.aY;

      this.state.aY = this.state.al | this.state.aY;

      this.state.aR = this.state.j | this.state.bl;

      this.state.aR = this.state.bE & ~this.state.aR;

      this.state.aR = this.state.aR & this.state.al;

      this.state.aR = this.state.aW ^ this.state.aR;

      this.state.aW = this.state.bl & ~this.state.j;

      this.state.S = this.state.bE & this.state.aW;

      this.state.S = this.state.aW ^ this.state.S;

      this.state.S = this.state.S & this.state.al;

      this.state.at = this.state.aW ^ this.state.at;

      this.state.cm = this.state.al | this.state.at;

      this.state.at = this.state.at & this.state.al;

      this.state.aW = this.state.j | this.state.aW;

      this.state.am = this.state.bE & this.state.aW;

      this.state.am = this.state.bk ^ this.state.am;

      this.state.at = this.state.am ^ this.state.at;

      this.state.aW = this.state.aW ^ this.state.bE;

      this.state.aW = this.state.al & this.state.aW;

      this.state.aW = this.state.bM ^ this.state.aW;

      this.state.aW = this.state.aL & ~this.state.aW;

      this.state.bM = this.state.bl & ~this.state.al;

      this.state.bM = this.state.bS ^ this.state.bM;

      this.state.bM = this.state.aL & ~this.state.bM;

      this.state.bM = this.state.at ^ this.state.bM;

      this.state.bM = this.state.bM & ~this.state.bi;

      // at = bl ^ j is kept for the bO, aR, am, cm, bk and bS gates.
      this.state.at = this.state.bl ^ this.state.j;

      this.state.bO = this.state.at ^ this.state.bO;

      this.state.bO = this.state.aL & this.state.bO;

      this.state.bO = this.state.aR ^ this.state.bO;

      this.state.aR = this.state.bE & ~this.state.at;

      this.state.aR = this.state.j ^ this.state.aR;

      this.state.bS = this.state.al | this.state.aR;

      this.state.aR = this.state.al | this.state.aR;

      this.state.am = this.state.bE & ~this.state.at;

      this.state.am = this.state.bl ^ this.state.am;

      this.state.aR = this.state.am ^ this.state.aR;

      this.state.aR = this.state.aL & ~this.state.aR;

      this.state.aR = this.state.cm ^ this.state.aR;

      this.state.aR = this.state.aR & ~this.state.bi;

      this.state.cm = this.state.bE & ~this.state.at;

      this.state.cm = this.state.al | this.state.cm;

      this.state.bk = this.state.bE & ~this.state.bl;

      this.state.bk = this.state.at ^ this.state.bk;

      this.state.bk = this.state.bk ^ this.state.al;

      this.state.bI = this.state.bl ^ this.state.bI;

      this.state.aY = this.state.bI ^ this.state.aY;

      this.state.t = this.state.aY ^ this.state.t;

      this.state.aR = this.state.t ^ this.state.aR;

      // E is flipped. The next gate clears r where the new E is 1, while every earlier M & E gate
      // used E's value on entry.
      this.state.E = this.state.aR ^ this.state.E;

      this.state.r = this.state.r & ~this.state.E;

      // aR is rebuilt from aL & bI, where bI = bl ^ (bE & ~j).
      this.state.aR = this.state.aL & this.state.bI;

      this.state.aR = this.state.bk ^ this.state.aR;

      this.state.bM = this.state.aR ^ this.state.bM;

      // O is flipped by bM; the early bP and bq chains used O's value on entry. O, y and G now
      // form the next group: bM = O ^ y, aR = bM ^ (G | O), bk = O & ~y, and so on.
      this.state.O = this.state.bM ^ this.state.O;

      this.state.bM = this.state.O ^ this.state.y;

      this.state.aR = this.state.G | this.state.O;

      this.state.aR = this.state.bM ^ this.state.aR;

      this.state.bk = this.state.O & ~this.state.y;

      // t and aY receive the same bk & ~G. aY is then XORed with ae.
      this.state.t = this.state.bk & ~this.state.G;

      this.state.aY = this.state.bk & ~this.state.G;

      this.state.cl = this.state.y | this.state.bk;

      this.state.ct = this.state.cl & ~this.state.G;

      this.state.bG = this.state.cl & ~this.state.G;

      this.state.bG = this.state.y ^ this.state.bG;

      this.state.ai = this.state.bk ^ this.state.ai;

      this.state.cB = this.state.bk & ~this.state.G;

      this.state.cB = this.state.y ^ this.state.cB;

      this.state.aT = this.state.O | this.state.y;

      this.state.au = this.state.aT ^ this.state.au;

      this.state.aT = this.state.O & ~this.state.G;

      // ae = y & ~O, so the bx gate gives y & ~ae, which equals y & O.
      this.state.ae = this.state.y & ~this.state.O;

      this.state.aY = this.state.ae ^ this.state.aY;

      this.state.bx = this.state.y & ~this.state.ae;

      this.state.ct = this.state.bx ^ this.state.ct;

      this.state.aD = this.state.G | this.state.bx;

      this.state.aD = this.state.ae ^ this.state.aD;

      this.state.cD = this.state.ae & ~this.state.G;

      this.state.cD = this.state.cl ^ this.state.cD;

      this.state.cl = this.state.ae ^ this.state.G;

      this.state.aQ = this.state.O & ~this.state.G;

      this.state.aQ = this.state.O ^ this.state.aQ;

      this.state.cp = this.state.O & this.state.y;

      this.state.cp = this.state.cp & ~this.state.G;

      this.state.cp = this.state.bx ^ this.state.cp;

      this.state.bS = this.state.bI ^ this.state.bS;

      this.state.bS = this.state.aL & this.state.bS;

      this.state.cm = this.state.bI ^ this.state.cm;

      this.state.bS = this.state.cm ^ this.state.bS;

      this.state.bS = this.state.bS | this.state.bi;

      this.state.bS = this.state.bO ^ this.state.bS;

      // m is flipped by bS.
      this.state.m = this.state.bS ^ this.state.m;

      this.state.bS = this.state.bE & this.state.bl;

      this.state.bS = this.state.at ^ this.state.bS;

      this.state.at = this.state.al & this.state.bS;

      this.state.at = this.state.bI ^ this.state.at;

      this.state.aW = this.state.at ^ this.state.aW;

      this.state.bS = this.state.al & ~this.state.bS;

      this.state.bS = this.state.am ^ this.state.bS;

      this.state.bS = this.state.aL & this.state.bS;

      this.state.bS = this.state.S ^ this.state.bS;

      this.state.bS = this.state.bi | this.state.bS;

      this.state.bS = this.state.aW ^ this.state.bS;

      // A is flipped. The last group combines the new A with e, cy, bJ, cE, cz, Y and Q, using bu
      // as a mask.
      this.state.A = this.state.bS ^ this.state.A;

      // bS = e ^ (A & e) = e & ~A, and this is then masked as Q & ~bS.
      this.state.bS = this.state.A & this.state.e;

      this.state.bS = this.state.e ^ this.state.bS;

      this.state.bS = this.state.Q & ~this.state.bS;

      this.state.aW = this.state.A & this.state.cy;

      this.state.aW = this.state.e ^ this.state.aW;

      this.state.S = this.state.Q & ~this.state.aW;

      this.state.aW = this.state.Q & ~this.state.aW;

      this.state.am = this.state.e ^ this.state.A;

      this.state.am = this.state.Q & ~this.state.am;

      this.state.at = this.state.A & this.state.bJ;

      this.state.at = this.state.bJ ^ this.state.at;

      this.state.bI = this.state.Q & ~this.state.A;

      this.state.bO = this.state.A & this.state.e;

      this.state.bO = this.state.cE ^ this.state.bO;

      this.state.bO = this.state.Q & ~this.state.bO;

      this.state.cm = this.state.A & ~this.state.cy;

      this.state.cm = this.state.cz ^ this.state.cm;

      this.state.bI = this.state.cm ^ this.state.bI;

      this.state.bS = this.state.cm ^ this.state.bS;

      this.state.bS = this.state.bS & ~this.state.bu;

      this.state.cm = this.state.A & ~this.state.e;

      this.state.cm = this.state.cz ^ this.state.cm;

      this.state.cm = this.state.Q & this.state.cm;

      // bx = cz ^ (A & cz) = cz & ~A.
      this.state.bx = this.state.A & this.state.cz;

      this.state.bx = this.state.cz ^ this.state.bx;

      this.state.cs = this.state.A & ~this.state.cz;

      this.state.cs = this.state.Y ^ this.state.cs;

      this.state.am = this.state.cs ^ this.state.am;

      this.state.am = this.state.am & ~this.state.bu;

      // aq still holds e | Y from the Y group, so A & ~aq is 0 wherever e or Y is 1.
      this.state.aq = this.state.A & ~this.state.aq;

      this.state.aq = this.state.aq & ~this.state.Q;

      this.state.aq = this.state.bu | this.state.aq;

      this.state.aq = this.state.bI ^ this.state.aq;

      this.state.bI = this.state.A & this.state.Y;

      this.state.bI = this.state.cE ^ this.state.bI;

      this.state.bI = this.state.Q & ~this.state.bI;

      this.state.cs = this.state.A & this.state.e;

      this.state.cs = this.state.Q & ~this.state.cs;

      this.state.cs = this.state.at ^ this.state.cs;

      this.state.cs = this.state.cs & ~this.state.bu;

      this.state.cv = this.state.A & ~this.state.cz;

      this.state.cv = this.state.e ^ this.state.cv;

      // b still holds Q & ~cy from the second Q flip. It is XORed with cv and then folded into aw,
      // which last held bu | (Y ^ (Q & ~cE)).
      this.state.b = this.state.cv ^ this.state.b;

      // Last step: aw is flipped by b. The CipherState keeps every field exactly as the final
      // assignments left it.
      this.state.aw = this.state.b ^ this.state.aw;
   }
}
