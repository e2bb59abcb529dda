/*
 * Declares one method that injects dependencies into a TutorialFragment instance.
 */
package sylatro.ua.atom.features.ride.tutorial;

public interface TutorialFragment_GeneratedInjector {
  void injectTutorialFragment(TutorialFragment tutorialFragment);
}
