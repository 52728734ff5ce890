/*
 * Checks that the repository goal finds a git repository initialised one directory above the
 * project's pom, supplying the project through reflection.
 */
package uk.co.caldevo.validate;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.apache.maven.project.MavenProject;
import org.eclipse.jgit.api.Git;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests the repository goal
 */
public class RepositoryMojoTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void findsEnclosingRepository() throws Exception {
		File root = dir.getRoot();
		Git.init().setDirectory(root).call().close();
		MavenProject project = new MavenProject();
		// Only the pom's path is set; the file is never written, and the test expects lookup to
		// climb from module/ to the root.
		project.setFile(new File(root, "module/pom.xml"));
		RepositoryMojo mojo = new RepositoryMojo();
		// No Maven runtime fills the base class's project field here, so the test sets it
		// reflectively.
		var field = AbstractValidationMojo.class.getDeclaredField("project");
		field.setAccessible(true);
		field.set(mojo, project);
		mojo.execute();
		assertEquals(new File(root, ".git"), mojo.getRepo().getDirectory());
	}
}
