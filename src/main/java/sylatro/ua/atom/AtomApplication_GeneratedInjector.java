package sylatro.ua.atom;

/**
 * The generated singleton component implements this; Hilt_AtomApplication casts to it in onCreate
 * before super.onCreate().
 */
public interface AtomApplication_GeneratedInjector {
  void injectAtomApplication(AtomApplication atomApplication);
}
