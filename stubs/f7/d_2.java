// Stand-in for the consent platform's ConsentRequestParameters (a service: see README, stubs/).
package f7;

/** Request parameters: a = the user is under the age of consent. */
public final class d_2 {
    public final boolean a;

    public d_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public boolean a;
    }
}
